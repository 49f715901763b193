/*
 * Backs the category filter dialog: builds four category cards, marks any one matching the
 * category saved in Hawk, and on an item click selects it in the adapter and passes its category
 * to the dialog's closeDialog. Construction order matters: the base constructor injects first,
 * then items, adapter and category are set, and only then does the init block fill the list.
 */
package com.bratetec.meditation.ui.dialog_fragment.category_filter

import android.content.Context
import android.view.View

import com.bratetec.meditation.MyApplication
import com.bratetec.meditation.R
import com.bratetec.meditation.extras.enums.Category
import com.bratetec.meditation.extras.enums.SharePrefs
import com.bratetec.meditation.ui.dialog_fragment.BaseDialogFragmentPresenter
import com.bratetec.meditation.ui.list.categories.CategoriesAdapter
import com.bratetec.meditation.ui.list.categories.CategoriesItemData
import com.bratetec.meditation.ui.list.categories.CategoriesItemListener
import com.orhanobut.hawk.Hawk

class CategoryFilterDialogPresenter(val context: Context,
                                    val listener: CategoryFilterDialogListener) :
        BaseDialogFragmentPresenter(), CategoriesItemListener {

    val items: MutableList<CategoriesItemData> = mutableListOf()
    val adapter: CategoriesAdapter = CategoriesAdapter(items, context, this)
    /**
     * Read once at construction; defaults to UNSPECIFIED when nothing is stored. closeDialog
     * writes the same key, so the next dialog opens on the last pick.
     */
    val category: Category = Hawk.get(SharePrefs.CATEGORY_SELECTED.value, Category.UNSPECIFIED)

    init {
        initItemsData()
    }

    override fun initInject() {
        MyApplication.instance().appComponent.inject(this)
    }

    private fun initItemsData() {
        items.clear()
        items.add(CategoriesItemData("Enjoy all", "Meditation", R.drawable.background_category_1, Category.UNSPECIFIED))
        items.add(CategoriesItemData("Improve your", Category.SLEEP.description, R.drawable.background_category_2, Category.SLEEP))
        items.add(CategoriesItemData("Manging", Category.STRESS.description, R.drawable.background_category_3, Category.STRESS))
        items.add(CategoriesItemData("Coping with", Category.ANXIETY.description, R.drawable.background_category_4, Category.ANXIETY))

        // The four categories differ, so at most one item is marked; e.g. a stored SLEEP marks the
        // second.
        items.forEach {
            if (it != null && it.category == category) {
                it.isSelected = true
            }
        }

        adapter.notifyDataSetChanged()
    }

    fun onItemClicked() = View.OnClickListener { view ->
        when (view.id) {
            R.id.btn_close -> listener.baseDialogFragment.dismiss()
        }
    }

    override fun <T> onClickItem(item: T) {
    }

    override fun onItemClick(item: CategoriesItemData) {
        adapter.selectItem(item)
        listener.closeDialog(item.category)
    }

    override fun onLoadMore(position: Int) {
    }
}
