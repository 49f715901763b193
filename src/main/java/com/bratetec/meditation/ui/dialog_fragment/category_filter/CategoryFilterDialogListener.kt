/*
 * Base listener plus closeDialog, through which the filter presenter hands back the chosen
 * category.
 */
package com.bratetec.meditation.ui.dialog_fragment.category_filter

import com.bratetec.meditation.extras.enums.Category
import com.bratetec.meditation.ui.dialog_fragment.BaseDialogFragmentListener

interface CategoryFilterDialogListener : BaseDialogFragmentListener {
    fun closeDialog(category: Category)
}
