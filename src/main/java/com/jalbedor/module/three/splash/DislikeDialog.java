// Stand-in for the own "not interested" dialog of the CSJ exit ad (no ad is served, so it is never
// shown): it lists the reasons and hands the one tapped to the listener.
package com.jalbedor.module.three.splash;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;

import java.util.ArrayList;
import java.util.List;

public class DislikeDialog extends TTDislikeDialogAbstract {
    private final List<FilterWord> words;
    private OnDislikeItemClick listener;

    public DislikeDialog(Activity activity, List<FilterWord> words) {
        super(activity);
        this.words = words;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> names = new ArrayList<>();
        for (FilterWord word : words) names.add(word.getName());
        ListView list = new ListView(getContext());
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) listener.onItemClick(words.get(position));
            dismiss();
        });
        setContentView(list);
    }

    public void setOnDislikeItemClick(OnDislikeItemClick listener) {
        this.listener = listener;
    }

    public interface OnDislikeItemClick {
        void onItemClick(FilterWord filterWord);
    }
}
