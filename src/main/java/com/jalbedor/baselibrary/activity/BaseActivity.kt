package com.jalbedor.baselibrary.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import me.jessyan.autosize.AutoSize

/**
 * Base of the app's activities: sets the layout getLayout() names (none when it is 0), then calls
 * initView, initListener and initData in that order. While AutoSize adaptation is enabled the
 * screen is adapted to the design width on create and on every resume.
 */
abstract class BaseActivity : AppCompatActivity() {

    private var autoSizeEnable = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (autoSizeEnable) AutoSize.autoConvertDensityOfGlobal(this)
        if (getLayout() != 0) setContentView(getLayout())
        initView()
        initListener()
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (autoSizeEnable) AutoSize.autoConvertDensityOfGlobal(this)
    }

    protected abstract fun getLayout(): Int
    protected abstract fun initView()
    protected abstract fun initListener()
    protected abstract fun initData()

    /** The screen's name; the main screen answers "main". */
    open fun getName(): String = javaClass.simpleName

    fun setAutoSizeEnable(enable: Boolean) {
        autoSizeEnable = enable
    }
}
