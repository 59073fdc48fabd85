/*
 * Adapts a list of items, which may itself be absent and may hold null entries, to RecyclerView
 * rows. Each row's binding is built by reflection: GenericParadigmUtils finds the class given as
 * the subclass's first type argument, and that class's static inflate(LayoutInflater, ViewGroup,
 * Boolean) is called. Each bind passes the binding, the item and the position to the subclass's
 * convert. A tap on a row reports the row's current position to the listener set by itemClick.
 */
package com.seldevio.mvvm.ui.base

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.seldevio.mvvm.util.GenericParadigmUtils

/**
 * RecyclerView adapter whose rows are the ViewBinding given as the first type argument, inflated
 * reflectively like the base screens do. Items may be null (padding cells).
 */
abstract class BaseAdapter<VB : ViewBinding, T>(
    val context: Activity,
    listDatas: MutableList<T>?
) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * setListDatas only swaps the reference, so the caller has to call one of the notify methods
     * itself.
     */
    var listDatas: MutableList<T>? = listDatas
        private set

    private var itemClickListener: ((Int) -> Unit)? = null

    abstract fun convert(vb: VB, t: T?, position: Int)

    fun setListDatas(list: MutableList<T>?) {
        listDatas = list
    }

    fun itemClick(listener: (Int) -> Unit) {
        itemClickListener = listener
    }

    override fun getItemCount(): Int = listDatas?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Pathfinder(0, 0) takes the first type argument, VB, and the lookup runs again for every
        // row created; false leaves attaching the row to RecyclerView.
        val vb = GenericParadigmUtils.parseGenericParadigm(
            javaClass, arrayListOf(GenericParadigmUtils.Pathfinder(0, 0))
        ).getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, LayoutInflater.from(context), parent, false) as ViewBinding
        return BaseViewHolder(vb, vb.root)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // With no list getItemCount is 0, so this only runs with a list, whose entries may still
        // be null.
        convert(holder.vb as VB, listDatas?.get(position), position)
        // The position is read when the tap happens, so a row that has moved since it was bound
        // reports where it is now.
        holder.itemView.setOnClickListener { itemClickListener?.invoke(holder.bindingAdapterPosition) }
    }
}
