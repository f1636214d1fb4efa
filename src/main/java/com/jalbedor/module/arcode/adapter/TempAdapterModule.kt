/*
 * Provides three TempAdapter bindings for activity injection, one for each TempModel_Type. The
 * qualifier annotations tell them apart. Each injection builds a new adapter.
 */
package com.jalbedor.module.arcode.adapter

import com.jalbedor.module.arcode.db.more.TempModel_Type
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object TempAdapterModule {
    @TempAdapter_TEMP
    @Provides
    fun tempAdapter() = TempAdapter(TempModel_Type.TEMP)

    @TempAdapter_BG
    @Provides
    fun bgAdapter() = TempAdapter(TempModel_Type.BG)

    @TempAdapter_MY
    @Provides
    fun myAdapter() = TempAdapter(TempModel_Type.MY)
}
