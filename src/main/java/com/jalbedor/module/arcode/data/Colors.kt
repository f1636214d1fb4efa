/*
 * Pairs color ints in two tables and merges them into TextColorMapAll so a single lookup covers
 * both. Each color is an ARGB value written as an unsigned hex literal. toInt() keeps the bits, so
 * 0xFFE5F5FFu becomes a negative Int, the form Android color APIs take.
 */
package com.jalbedor.module.arcode.data

object Colors {


    /**
     * Holds sixteen entries; looking up a color not listed returns null, so callers need their own
     * fallback.
     */
    val textColorMap: MutableMap<Int, Int> = mutableMapOf(
        0xFFE5F5FFu.toInt() to 0xFF67A5CCu.toInt(),
        0xFFFDD8D8u.toInt() to 0xFFCC6767u.toInt(),
        0xFFFFEADAU.toInt() to 0xFFCC8D67U.toInt(),
        0xFFFFE7C2U.toInt() to 0xFFCCA467U.toInt(),
        0xFFDEFBF9U.toInt() to 0xFF67C5CCU.toInt(),
        0xFFD7FFDAU.toInt() to 0xFF82CC67U.toInt(),
        0xFFD4E3FFU.toInt() to 0xFF676ECCU.toInt(),
        0xFFE2DAFEU.toInt() to 0xFFAB67CCU.toInt(),
        0xFFFCD7FCU.toInt() to 0xFFCC67B0U.toInt(),
        0xFFC0DEECU.toInt() to 0xFF24789FU.toInt(),
        0xFFC8BDACU.toInt() to 0xFF5C3F12U.toInt(),
        0xFFC8C4DFU.toInt() to 0xFF262073U.toInt(),
        0xFF87C9E6U.toInt() to 0xFF2A80A6U.toInt(),
        0xFF87B8E6U.toInt() to 0xFF153B5FU.toInt(),
        0xFFABEACFU.toInt() to 0xFF1E7650U.toInt(),
        0xFFCFD4FDU.toInt() to 0xFF6F67CCU.toInt(),
    )


    /**
     * Sixteen more keys, each mapped to opaque white; the map is built mutable but exposed through
     * the read-only Map type.
     */
    val textColorMap_2: Map<Int, Int> = mutableMapOf(
        0xFFD1A5FEu.toInt() to 0xFFffffffu.toInt(),
        0xFFBACA62u.toInt() to 0xFFffffffu.toInt(),
        0xFF78B3F6U.toInt() to 0xFFffffffu.toInt(),
        0xFF9794FFU.toInt() to 0xFFffffffu.toInt(),
        0xFF8875E3U.toInt() to 0xFFffffffu.toInt(),
        0xFF3DC7EDU.toInt() to 0xFFffffffu.toInt(),
        0xFF62B7F7U.toInt() to 0xFFffffffu.toInt(),
        0xFF6574FFU.toInt() to 0xFFffffffu.toInt(),
        0xFF67CBD8U.toInt() to 0xFFffffffu.toInt(),
        0xFFFFA287U.toInt() to 0xFFffffffu.toInt(),
        0xFFEC7ACCU.toInt() to 0xFFffffffu.toInt(),
        0xFF1CCB7FU.toInt() to 0xFFffffffu.toInt(),
        0xFFFFB151u.toInt() to 0xFFffffffu.toInt(),
        0xFFFBDB32u.toInt() to 0xFFffffffu.toInt(),
        0xFFFF5D5Du.toInt() to 0xFFffffffu.toInt(),
        0xFF91E368u.toInt() to 0xFFffffffu.toInt(),
    )

    /**
     * putAll copies entries at init, so later changes to textColorMap are not seen here; on a
     * shared key textColorMap_2 wins.
     */
    val TextColorMapAll = mutableMapOf<Int, Int>().apply {
        // No key appears in both tables, so the merged map holds all 32 entries.
        putAll(textColorMap);putAll(textColorMap_2)
    }


}
