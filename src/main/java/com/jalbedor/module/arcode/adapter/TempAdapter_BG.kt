/*
 * Qualifier that selects the TempAdapter built with TempModel_Type.BG.
 */
package com.jalbedor.module.arcode.adapter

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class TempAdapter_BG
