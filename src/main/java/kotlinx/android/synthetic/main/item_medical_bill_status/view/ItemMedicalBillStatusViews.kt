/*
 * The view lookups that the removed kotlin-android-extensions plugin generated for
 * layout/item_medical_bill_status (MedicalBillAdapter reads them as itemView.<id>).
 */
package kotlinx.android.synthetic.main.item_medical_bill_status.view

import android.view.View
import android.widget.TextView
import com.landemex.R

val View.itemMedicalBillIndicator: View get() = findViewById(R.id.itemMedicalBillIndicator)
val View.itemMedicalBillTitle: TextView get() = findViewById(R.id.itemMedicalBillTitle)
val View.itemMedicalBillState: TextView get() = findViewById(R.id.itemMedicalBillState)
val View.itemMedicalBillReviewActionRequired: View get() = findViewById(R.id.itemMedicalBillReviewActionRequired)
val View.itemMedicalBillSubmissionDate: TextView get() = findViewById(R.id.itemMedicalBillSubmissionDate)
val View.itemMedicalBillReviewInfo: TextView get() = findViewById(R.id.itemMedicalBillReviewInfo)
val View.itemMedicalBillArrow: View get() = findViewById(R.id.itemMedicalBillArrow)
