// Small stand-in for TextDrawable's ColorGenerator (com.amulyakhare.textdrawable), which is not served
// here. Picks a colour from a fixed palette by the key's hash, so a key always gets the same colour.
package com.amulyakhare.textdrawable.util;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ColorGenerator {
    public static final ColorGenerator MATERIAL = new ColorGenerator(Arrays.asList(
            0xFFE57373, 0xFFF06292, 0xFFBA68C8, 0xFF9575CD, 0xFF7986CB,
            0xFF64B5F6, 0xFF4DB6AC, 0xFF81C784, 0xFFFFB74D, 0xFFA1887F));

    private final List<Integer> colors;

    private ColorGenerator(List<Integer> colors) {
        this.colors = Collections.unmodifiableList(colors);
    }

    public int getColor(Object key) {
        int hash = key == null ? 0 : key.hashCode();
        // Math.abs(hash % n) equals Math.abs(hash) % n and stays non-negative for Integer.MIN_VALUE.
        return colors.get(Math.abs(hash % colors.size()));
    }
}
