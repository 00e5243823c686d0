/*
 * Shows the bill photos in a list followed by one trailing camera tile for adding a new photo. The
 * submitted list holds only photos; getItemCount adds one slot, and getItemViewType gives that
 * last slot the add type. Each view holder passes taps to the listener interface: the camera tile
 * starts capture, a photo opens it, and its delete button removes it by URI. Glide loads both the
 * camera drawable and each photo URI with one shared set of request options, and submitList diffs
 * new lists by photo URI.
 */
package com.landemex.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.landemex.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class MedicalBillPhotoRecyclerAdapter (
    private val context: Context,
    private val listener: MedicalBillPhotoRecyclerAdapterListener
): ListAdapter<MedicalBillPhotoRecyclerAdapter.ItemMedicalBillPhoto, RecyclerView.ViewHolder>(
    MedicalBillPhotoRecyclerAdapter.MedicalBillPhotoRecyclerAdapterV2DiffCallback()
) {

    companion object {
        const val PHOTO_SIZE = 150
        const val ROUNDING_RADIUS = 8
    }

    /**
     * Built once on first bind and reused for every load. It resizes to 150 by 150 pixels, then
     * center-crops before rounding the corners with radius 8, so each tile is a square with
     * rounded edges.
     */
    private val requestOptions: RequestOptions by lazy {
        RequestOptions()
            .override(PHOTO_SIZE)
            .transform(
                CenterCrop(),
                RoundedCorners(ROUNDING_RADIUS)
            )
    }

    enum class ItemMedicalBillPhotoType { ADD_IMAGE, BILL_IMAGE }

    data class ItemMedicalBillPhoto(
        val type: ItemMedicalBillPhotoType,
        val photoUri: String
    )

    /**
     * Both checks compare only photoUri, so entries with equal URIs count as the same, unchanged
     * item, and type plays no part in diffing.
     */
    class MedicalBillPhotoRecyclerAdapterV2DiffCallback: DiffUtil.ItemCallback<ItemMedicalBillPhoto>() {
        override fun areItemsTheSame(oldItem: ItemMedicalBillPhoto, newItem: ItemMedicalBillPhoto): Boolean {
            return oldItem.photoUri == newItem.photoUri
        }

        override fun areContentsTheSame(oldItem: ItemMedicalBillPhoto, newItem: ItemMedicalBillPhoto): Boolean {
            return oldItem.photoUri == newItem.photoUri
        }

    }

    // the extra trailing slot holds the "add image" item
    private val lastItemIndex: Int
        get() = itemCount - 1

    /**
     * The parent count is the size of the submitted list. With 3 photos this gives 4 positions: 0
     * to 2 are photos and 3 is the camera tile. An empty list still gives 1, which is the camera
     * tile alone.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // viewType is the enum ordinal returned by getItemViewType, and every other value gets
            // the bill layout.
            ItemMedicalBillPhotoType.ADD_IMAGE.ordinal -> {
                AddImageViewHolder(
                    listener,
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.recyclerview_medical_add_bills_item, parent, false))
            }
            else -> {
                BillImageViewHolder(
                    listener,
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.recyclerview_medical_bills_item, parent, false))
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem is only reached for bill positions, which lie below the list size, so the extra
        // add slot never indexes into the list.
        when (getItemViewType(position)) {
            ItemMedicalBillPhotoType.ADD_IMAGE.ordinal -> {
                (holder as AddImageViewHolder).medicalBill.let {
                    Glide.with(context)
                        .load(R.drawable.camera_large)
                        .apply(requestOptions)
                        .into(it)
                }
            }
            ItemMedicalBillPhotoType.BILL_IMAGE.ordinal -> {
                (holder as BillImageViewHolder).let {
                    // Stores the URI on the holder so that its clicks report this photo, and a
                    // recycled holder gets the URI replaced on rebind.
                    it.photoUri = getItem(position).photoUri
                    Glide.with(context)
                        .load(getItem(position).photoUri)
                        .apply(requestOptions)
                        .into(it.medicalBill)
                }
            }
        }
    }

    /**
     * Only the position equal to itemCount minus 1 is the add tile. For example, with 2 photos,
     * position 2 is ADD_IMAGE and positions 0 and 1 are BILL_IMAGE.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            lastItemIndex -> ItemMedicalBillPhotoType.ADD_IMAGE.ordinal
            else -> ItemMedicalBillPhotoType.BILL_IMAGE.ordinal
        }
    }

    class AddImageViewHolder(
        private val listener: MedicalBillPhotoRecyclerAdapterListener,
        view: View
    ): RecyclerView.ViewHolder(view), View.OnClickListener {
        val medicalBill: ImageView = view.findViewById(R.id.medicalBillPicture)

        init {
            medicalBill.setOnClickListener(this)
        }

        /**
         * The clicked view is not checked, because only the camera image has this handler.
         */
        override fun onClick(v: View?) {
            listener.startCameraCapture()
        }

    }

    class BillImageViewHolder(
        private val listener: MedicalBillPhotoRecyclerAdapterListener,
        view: View
    ): RecyclerView.ViewHolder(view), View.OnClickListener {
        val medicalBill: ImageView = view.findViewById(R.id.medicalBillPicture)
        private val deleteButton: ImageView = view.findViewById(R.id.deleteAttachmentButton)
        var photoUri: String? = null

        init {
            medicalBill.setOnClickListener(this)
            deleteButton.setOnClickListener(this)
        }

        /**
         * One handler serves both views and tells them apart by id. Before the first bind,
         * photoUri is null and the tap does nothing.
         */
        override fun onClick(v: View) {
            if (v.id == R.id.deleteAttachmentButton) {
                photoUri?.let {
                    listener.deleteImage(it)
                }
            } else if (v.id == R.id.medicalBillPicture) {
                photoUri?.let {
                    listener.showIndividualMedicalBill(it)
                }
            }
        }

    }

    interface MedicalBillPhotoRecyclerAdapterListener {
        fun showIndividualMedicalBill(uri: String)
        fun startCameraCapture()
        fun deleteImage(photoUri: String)
    }
}
