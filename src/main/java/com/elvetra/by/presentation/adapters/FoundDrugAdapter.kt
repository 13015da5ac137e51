/*
 * Binds drug search results into list rows, with list storage and item clicks supplied by
 * BaseRecyclerViewAdapter. Strings and colors are resolved once at construction, so each bind only
 * reads fields. For every row, onBindViewHolder compares the row's group name with the previous
 * row's to decide on a header, asks GetFavoriteDrugByIdUseCase which heart icon to show, and
 * formats a price range. Rows of one group must be adjacent in the data list, otherwise their
 * header appears again.
 */
package com.elvetra.by.presentation.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.elvetra.by.R
import com.elvetra.by.domain.entity.FavoriteDrug
import com.elvetra.by.domain.entity.FoundDrug
import com.elvetra.by.domain.entity.Pharmacy
import com.elvetra.by.domain.interactor.base.rx.BaseMaybeObserver
import com.elvetra.by.domain.interactor.favorite.drug.GetFavoriteDrugByIdUseCase
import com.elvetra.by.presentation.adapters.base.BaseRecyclerViewAdapter
import com.elvetra.by.tools.extension.toCurrencyFormat

/**
 * onFavoriteClickListener is a var so the owner can attach it after construction; the given list
 * is turned into a new mutable list for the base class.
 */
class FoundDrugAdapter(private val context: Context,
                       private val getFavoriteDrugByIdUseCase: GetFavoriteDrugByIdUseCase,
                       data: List<FoundDrug> = mutableListOf(),
                       onItemClickListener: ((FoundDrug) -> Unit)? = null,
                       var onFavoriteClickListener: ((FoundDrug) -> Unit)? = null
) : BaseRecyclerViewAdapter<FoundDrug>(data.toMutableList(), R.layout.found_drug_list_item, onItemClickListener) {

    private val specify: String
    private val currency: String
    private val needRx: String
    private val notNeedRx: String
    private val colorBrand: Int
    private val colorRed: Int

    /**
     * Resolved once from the given context and reused by every bind instead of being looked up per
     * row.
     */
    init {
        specify = context.getString(R.string.SPEC)
        currency = context.getString(R.string.curr)
        needRx = context.getString(R.string.Need_rx)
        notNeedRx = context.getString(R.string.Not_need_rx)
        colorBrand = ContextCompat.getColor(context, R.color.brand_50)
        colorRed = ContextCompat.getColor(context, R.color.red)
    }


    override fun getViewHolder(view: View): RecyclerView.ViewHolder = Holder(view)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: FoundDrug, position: Int) = (holder as Holder).run {

        val drug = item.drug

        // Group title

        val group = drug.groupName

        // A row with this group name gets a header only when it is not first and the previous
        // row's group differs, and that header has no text; e.g. groups [A, this] show an empty
        // header above row 1, while this name at row 0 shows none.
        if (group == "яяя") { // Nothing
            if (position == 0) {
                layGroup.visibility = View.GONE
            } else if (data[position - 1].drug.groupName == group) {
                layGroup.visibility = View.GONE
            } else {
                tvGroup.text = null
                layGroup.visibility = View.VISIBLE
            }
        } else {  // group != nothing
            // A header marks the first row of each run of equal names: for groups [X, X, Y] rows 0
            // and 2 show one and row 1 hides it. Hiding explicitly matters because a recycled
            // holder keeps the visibility of its previous item.
            if (position != 0 && data[position - 1].drug.groupName == group) {
                layGroup.visibility = View.GONE
            } else {
                tvGroup.text = group!!.toUpperCase()
                layGroup.visibility = View.VISIBLE
            }
        }

        // After the owner's listener runs, the row is rebound, which repeats the favorite lookup
        // below so the heart follows the new state.
        ivFavorite.setOnClickListener {
            onFavoriteClickListener?.invoke(item)
            notifyItemChanged(position)
        }

        // A FavoriteDrug found for the id sets the red heart; completion without a value sets the
        // black one, so both outcomes overwrite the icon a recycled holder showed before.
        getFavoriteDrugByIdUseCase.execute(object : BaseMaybeObserver<FavoriteDrug>() {
            override fun onSuccess(data: FavoriteDrug) {
                ivFavorite.setImageResource(R.drawable.ic_heart_red)
            }

            override fun onComplete() {
                ivFavorite.setImageResource(R.drawable.ic_heart_black85)
            }
        }, item.drug.id)

        tvName.text = drug.name
        tvTare.text = drug.tare

        // Both branches set text and color, so no recycled row keeps the other state's color.
        if (drug.isRx) {
            tvRx.text = needRx
            tvRx.setTextColor(colorRed)
        } else {
            tvRx.text = notNeedRx
            tvRx.setTextColor(colorBrand)
        }

        tvMaker.text = drug.maker

        // Count
        val count = if (item.pharmacyCount == 0) "" else "${item.pharmacyCount} ${Pharmacy.singularOrPlular(context, item.pharmacyCount)}"
        // Zero pharmacies leaves the text blank; otherwise, e.g., 3 becomes "3 " followed by the
        // word form Pharmacy.singularOrPlular gives for 3.
        tvCount.text = count
        
        // Price (1E9F marks an unknown price)
        tvPrice.text = when {
            // Equal bounds show one price, or only specify. With one bound unknown, specify stands
            // on that side; e.g. min 2.5 and max 1E9F give the formatted 2.5, "..." and specify,
            // with no currency suffix because the text ends with specify.
            item.priceMin == item.priceMax -> when {
                item.priceMin == 1E9F -> specify
                else -> "${item.priceMin.toCurrencyFormat()} $currency"
            }
            item.priceMin == 1E9F -> "${specify}...${item.priceMax.toCurrencyFormat()} $currency"
            item.priceMax == 1E9F -> "${item.priceMin.toCurrencyFormat()}...$specify"
            else -> "${item.priceMin.toCurrencyFormat()}...${item.priceMax.toCurrencyFormat()} $currency"
        }
    }

    /**
     * Finds each row view once per holder so binds do not search the view tree again.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val layGroup: View = view.findViewById(R.id.layGroup)
        val ivFavorite: ImageView = view.findViewById(R.id.ivFavorite)
        val tvGroup: TextView = view.findViewById(R.id.tvGroup)
        val tvName: TextView = view.findViewById(R.id.tvName)
        var tvTare: TextView = view.findViewById(R.id.tvTare)
        val tvMaker: TextView = view.findViewById(R.id.tvMaker)
        val tvPrice: TextView = view.findViewById(R.id.tvPrice)
        val tvCount: TextView = view.findViewById(R.id.tvCount)
        val tvRx: TextView = view.findViewById(R.id.tvRx)
    }

}
