/*
 * Base fragment for paged lists shown in a swipe-refresh layout around a RecyclerView, with an
 * optional title bar. On view creation it installs the subclass adapter and lets the subclass
 * configure it, then requests page 0 through loadData. Pull-to-refresh resets mPage to 0, and
 * load-more increments it, both calling loadData again. The subclass answers each request by
 * calling setNewData or appendData, which push rows into that same adapter.
 */
package com.jalbedor.module.base.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.jalbedor.module.base.SMFragment
import com.jalbedor.module.base.databinding.BaseFragmentTempListBinding

abstract class TempListFragment<T> : SMFragment() {
    private val binding by FragmentViewBinding(BaseFragmentTempListBinding::class.java, this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding delegate builds the layout on first access, so every other view access here
        // relies on this root.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Refresh restarts paging, so a following load-more asks for page 1 again rather than
        // continuing from the old page.
        binding.baseSwipe.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                mPage = 0
                loadData(mPage)
            }
        })

        val adapter = getAdapter()
        binding.baseRecycler.adapter = adapter
        configRecycler(binding.baseRecycler)
        configAdapter(adapter)
        // The adapter is assigned both before and after the configure hooks, so both hooks see it
        // already attached to the RecyclerView.
        binding.baseRecycler.adapter = adapter
        if (adapter is LoadMoreModule) {
            adapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore() {
                    // The page number rises before the request: after the initial page 0, two
                    // load-more calls ask for pages 1 and 2.
                    mPage++
                    loadData(mPage)
                }
            })
        }
        // Pull-to-refresh is only enabled when the adapter also implements UpFetchModule;
        // otherwise refreshing and the mPage reset above never happen.
        binding.baseSwipe.isEnabled = adapter is UpFetchModule
        // An empty title, which is the default, hides the whole bar. A title with no left click
        // listener shows the bar with its left item hidden.
        if (TextUtils.isEmpty(titlebarContent())) {
            binding.tempTitlebar.visibility = View.GONE
        } else {
            binding.tempTitlebar.visibility = View.VISIBLE
            binding.tempTitlebar.centerText.text = titlebarContent()
            titlebarLeftClick()?.let {
                binding.tempTitlebar.setLeftClickListener(it)
            } ?: binding.tempTitlebar.setLeftVisible(false)
        }

        loadData(mPage)
    }

    fun setNewData(list: MutableList<T>) {
        // A null host means the fragment is detached, and the results are dropped before the
        // binding is touched.
        if (host == null) return
        // This stops the refresh spinner, because setNewData is the answer expected after a
        // refresh.
        binding.baseSwipe.isRefreshing = false
        (binding.baseRecycler.adapter as BaseQuickAdapter<T, BaseViewHolder>).setNewInstance(list)
    }

    protected fun appendData(list: List<T>) {
        // Unlike setNewData, this leaves the refresh state alone and adds rows after the existing
        // ones.
        if (host == null) return
        (binding.baseRecycler.adapter as BaseQuickAdapter<T, BaseViewHolder>).addData(list)
    }

    protected abstract fun getAdapter(): BaseQuickAdapter<T, BaseViewHolder>

    /**
     * This is the page index of the latest request, starting at 0. It is public and mutable, so
     * subclasses may read or reset it.
     */
    var mPage = 0;
    open fun loadData(page: Int) {}
    open fun configAdapter(adapter: BaseQuickAdapter<T, BaseViewHolder>) {}
    open fun configRecycler(baseRecycler: RecyclerView) {}

    open fun titlebarContent() = ""
    open fun titlebarLeftClick(): View.OnClickListener? = null

}
