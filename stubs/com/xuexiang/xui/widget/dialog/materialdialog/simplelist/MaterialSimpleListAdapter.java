// Replacement for XUI's MaterialSimpleListAdapter (XUI is not served here): the rows of a simple
// list dialog; a tap reports the row to the listener and closes the dialog.
package com.xuexiang.xui.widget.dialog.materialdialog.simplelist;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Each row inflates the platform's simple_list_item_1 and shows only the item's text, whereas
 * XUI's list rows also carry an icon.
 */
public class MaterialSimpleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onMaterialListItemSelected(MaterialDialog dialog, int index, MaterialSimpleListItem item);
    }

    private final List<MaterialSimpleListItem> mItems = new ArrayList<>();
    private final OnItemClickListener mListener;
    private MaterialDialog mDialog;

    public MaterialSimpleListAdapter(OnItemClickListener listener) {
        mListener = listener;
    }

    public void add(MaterialSimpleListItem item) {
        mItems.add(item);
        notifyItemInserted(mItems.size() - 1);
    }

    public void setDialog(MaterialDialog dialog) {
        mDialog = dialog;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(mItems.get(position).getContent());
        holder.itemView.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            if (index == RecyclerView.NO_POSITION) return;
            if (mListener != null) mListener.onMaterialListItemSelected(mDialog, index, mItems.get(index));
            if (mDialog != null) mDialog.dismiss();
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
