/*
 * Shows a dialog that lists the affiliate offers tied to one recurring payment and reports views
 * and taps to analytics. onCreateDialog inflates the layout, wires the close button and builds a
 * title-less AlertDialog. If arguments are present, it reads the cell view model from them and
 * hands it to loadFromViewModel, which fills the labels, attaches AffiliateListAdapter and logs
 * the displayed event. A row tap opens that affiliate's URL through the listener held by the base
 * class. Each adapter row fetches the image loader by reflection and shows its average text only
 * once the row's own image has arrived.
 */
package com.landemex.ui.fragments.recurringPaymentAffiliate;

import codec.CodePointMapper;
import codec.ConstantSource;
import codec.CodePointReader;
import codec.ConstantSourceU;
import codec.ConstantSourceW;
import codec.ConstantSourceY;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.landemex.R;
import com.landemex.core.ActiveHours;
import com.landemex.ShortArithmetic;
import com.landemex.BitArithmetic;
import com.landemex.IntArithmetic;
import com.landemex.models.datamodel.HistoryViewModel;
import com.landemex.models.viewmodel.history.RecurringPaymentCellViewModel;
import com.landemex.tracking.AHTracking;
import com.landemex.util.AHDensityUtil;
import com.welmetor.swagger.model.AnalyticsEvent;
import com.welmetor.swagger.model.Image;
import com.welmetor.swagger.model.RecurringPaymentAffiliate;
import com.welmetor.swagger.model.RecurringPaymentAffiliateDisplayedParameters;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class FragRecurringPaymentAffiliateMultipleDialog extends FragRecurringPaymentAffiliateDialogBase {
    public static String TAG;

    // Decodes the tag when the class is loaded.
    static {
        TAG = "";
        // The loop below needs shift and offset from these lines; it uses only their low 16 bits,
        // because each value is cast to short.
        short shift = (short) IntArithmetic.mix(ConstantSourceY.value(), 27355);
        int key = ConstantSourceY.value();
        // The mask form equals key XOR 0x30d2, written with AND, OR and NOT, then cut to a short.
        short offset = (short) (~12498 & key | ~key & 0x30d2);
        // The array is sized by the source's char length, and the String built at the end takes
        // only the first index entries.
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            // (shift & index) + (shift | index) is shift + index; for example, shift 3 and index 5
            // give 1 + 7 = 8. Each code point's value is therefore lowered by shift plus its
            // position.
            int sum = mapper.toValue(codePoint) - ((shift & index) + (shift | index));
            int carry = offset;
            // Adds offset to sum without using +. XOR gives the bitwise sum and the shifted AND
            // gives the carries, repeated until no carry is left. For example, 5 and 3 become 6
            // carry 2, then 4 carry 4, then 0 carry 8, then 8.
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            codePoints[index] = mapper.fromValue(sum);
            index++;
        }
        TAG = new String(codePoints, 0, index);
    }

    public static FragRecurringPaymentAffiliateMultipleDialog newInstance(RecurringPaymentCellViewModel recurringPaymentCellViewModel) {
        FragRecurringPaymentAffiliateMultipleDialog fragRevealRecurringPaymentDialog = new FragRecurringPaymentAffiliateMultipleDialog();
        loadViewModelIntoFragment(fragRevealRecurringPaymentDialog, recurringPaymentCellViewModel);
        return fragRevealRecurringPaymentDialog;
    }

    @Override
    protected SpannableString getHeaderText(RecurringPaymentCellViewModel recurringPaymentCellViewModel) {
        return HistoryViewModel.getRecurringPaymentAverageHeaderText(getContext(), recurringPaymentCellViewModel.getAffiliateHeaderAmountText(), recurringPaymentCellViewModel.getDescriptionText());
    }

    @Override
    protected void loadFromViewModel(View view, final RecurringPaymentCellViewModel recurringPaymentCellViewModel) {
        super.loadFromViewModel(view, recurringPaymentCellViewModel);
        View findViewById = view.findViewById(R.id.left_user_container);
        View findViewById2 = view.findViewById(R.id.right_user_container);
        // Android's 8 is GONE and 0 is VISIBLE, so exactly one container shows. The right
        // container shows when the payment is above average, and the left one otherwise.
        findViewById.setVisibility(recurringPaymentCellViewModel.isAboveAverage() ? 8 : 0);
        findViewById2.setVisibility(recurringPaymentCellViewModel.isAboveAverage() ? 0 : 8);
        ((TextView) view.findViewById(R.id.average_others_label)).setText(HistoryViewModel.getRecurringPaymentAffiliateAvgFooterText());
        ((TextView) view.findViewById(R.id.average_bill_label)).setText(HistoryViewModel.getRecurringPaymentAverageTickDescription(recurringPaymentCellViewModel.getMerchantName(), recurringPaymentCellViewModel.getAverage()));
        ListView listView = (ListView) view.findViewById(R.id.affiliate_list);
        listView.setAdapter(new AffiliateListAdapter(recurringPaymentCellViewModel.getRecurringPaymentAffiliates()));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView adapterView, View view, int i, long j) {
                FragRecurringPaymentAffiliateMultipleDialog.this.logAffiliateEvent(AnalyticsEvent.INPUT_RECURRINGPAYMENTAFFILIATE_LINK_PRESSED, recurringPaymentCellViewModel);
                // Position i indexes the view model's affiliate list, which is the same list the
                // adapter was built from, so the tapped row and the opened URL match. The event is
                // logged before the listener runs.
                FragRecurringPaymentAffiliateMultipleDialog.this.mListener.onReferralButtonClicked(recurringPaymentCellViewModel.getRecurringPaymentAffiliates().get(i).getUrl());
            }
        });
        RecurringPaymentAffiliateDisplayedParameters recurringPaymentAffiliateDisplayedParameters = new RecurringPaymentAffiliateDisplayedParameters();
        recurringPaymentAffiliateDisplayedParameters.setMerchantId(recurringPaymentCellViewModel.getMerchantId());
        recurringPaymentAffiliateDisplayedParameters.setAffiliateId(HistoryViewModel.recurringPaymentAffiliateMapping.get(recurringPaymentCellViewModel.getMerchantId()));
        // The count is the number of rows the adapter will show, because both use the same list.
        recurringPaymentAffiliateDisplayedParameters.setNumAffiliates(recurringPaymentCellViewModel.getRecurringPaymentAffiliates().size());
        AHTracking.logEvent(AnalyticsEvent.VIEW_RECURRINGPAYMENTAFFILIATE_DISPLAYED, recurringPaymentAffiliateDisplayedParameters);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final View inflate = getActivity().getLayoutInflater().inflate(R.layout.recuring_payment_affiliate_multiple_dialog, (ViewGroup) null);
        inflate.findViewById(R.id.close_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragRecurringPaymentAffiliateMultipleDialog.this.dismiss();
            }
        });
        builder.setView(inflate);
        AlertDialog create = builder.create();
        // Feature 1 is Window.FEATURE_NO_TITLE. It is requested before the dialog is shown, which
        // is when the window's decor is set up.
        create.requestWindowFeature(1);
        // Without arguments, the dialog still shows the bare layout with no view model loaded and
        // no displayed event logged.
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            int key = ConstantSource.value();
            // The bundle key is decoded with key XOR -15886 (that is, ~0x3e0d) as its short
            // argument. It must equal the key that loadFromViewModelIntoFragment used when storing
            // the model.
            loadFromViewModel(inflate, (RecurringPaymentCellViewModel) arguments.getParcelable(IntArithmetic.decode("", (short) (~-15886 & key | ~key & ~0x3e0d))));
        }
        return create;
    }

    private static class AffiliateListAdapter extends BaseAdapter {
        /**
         * The empty list is replaced at once by the constructor; the adapter holds the caller's
         * list itself, so later changes to that list show in the rows.
         */
        private List<RecurringPaymentAffiliate> mRecurringPaymentAffiliates = new ArrayList();

        public AffiliateListAdapter(List<RecurringPaymentAffiliate> list) {
            this.mRecurringPaymentAffiliates = list;
        }

        @Override
        public int getCount() {
            return this.mRecurringPaymentAffiliates.size();
        }

        @Override
        public Object getItem(int i) {
            return this.mRecurringPaymentAffiliates.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row id is just its position.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            try {
                if (view == null) {
                    // A recycled row is reused as is, so every field below is reset on each call;
                    // otherwise text or images from an earlier affiliate would remain.
                    view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recurring_payment_affiliate_cell, viewGroup, false);
                }
                RecurringPaymentAffiliate recurringPaymentAffiliate = this.mRecurringPaymentAffiliates.get(i);
                final ImageView imageView = (ImageView) view.findViewById(R.id.affiliate_image);
                final TextView textView = (TextView) view.findViewById(R.id.affiliate_average_text);
                // The text stays hidden until the row's image finishes loading.
                textView.setVisibility(8);
                // Of the affiliate's content images, the one whose density is closest to the
                // screen DPI is picked.
                Image image = AHDensityUtil.getImageWithClosestDensity(recurringPaymentAffiliate.getContentImages(), AHDensityUtil.getScreenDPI());

                // Looks up the application instance through a decoded static method.
                Class<?> appClass = Class.forName(ShortArithmetic.decode("", (short) BitArithmetic.mix(ConstantSourceW.value(), 758)));
                short shift = (short) (ConstantSourceU.value() ^ 0xffff95d9);
                int key = ConstantSourceU.value();
                // The offset equals key XOR -2990, where -2990 is ~0xbad.
                short offset = (short) (~-2990 & key | ~key & ~0xbad);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    // Each code point is shifted up by shift plus its index and then down by
                    // offset, the reverse direction of the tag loop above.
                    codePoints[index] = mapper.fromValue(BitArithmetic.add((shift & index) + (shift | index), mapper.toValue(codePoint)) - offset);
                    index++;
                }
                // getDeclaredMethod with no parameter types finds a no-argument method declared on
                // that class, whatever its access. Invoking it with a null receiver works only if
                // the method is static.
                Method instanceMethod = appClass.getDeclaredMethod(new String(codePoints, 0, index), new Class[0]);
                Object instance;
                try {
                    instanceMethod.setAccessible(true);
                    instance = instanceMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    // The wrapper is dropped so that the method's own exception reaches the catch
                    // at the end of getView.
                    throw e.getCause();
                }
                ActiveHours activeHours = (ActiveHours) instance;

                // Gets the image loader from the application instance through a decoded method.
                Class<?> ownerClass = Class.forName(BitArithmetic.decode("", (short) BitArithmetic.mix(ConstantSourceU.value(), -28205), (short) ShortArithmetic.mix(ConstantSourceU.value(), -31605)));
                short seed = (short) IntArithmetic.mix(ConstantSourceY.value(), 6487);
                int[] nameCodePoints = new int["".length()];
                CodePointReader nameReader = new CodePointReader("");
                int nameIndex = 0;
                while (nameReader.hasNext()) {
                    int codePoint = nameReader.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    // (seed & seed) + (seed | seed) is 2 × seed, and the carry loop then adds seed
                    // again, so sum is 3 × seed. For example, seed 4 gives 8 and then 12.
                    int sum = (seed & seed) + (seed | seed);
                    int carry = seed;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    // total starts at 3 × seed + nameIndex, and the next loop adds the code
                    // point's value to it.
                    int total = (sum & nameIndex) + (sum | nameIndex);
                    while (value != 0) {
                        int next = total ^ value;
                        value = (total & value) << 1;
                        total = next;
                    }
                    nameCodePoints[nameIndex] = mapper.fromValue(total);
                    // (nameIndex & 1) + (nameIndex | 1) is nameIndex + 1.
                    nameIndex = (nameIndex & 1) + (nameIndex | 1);
                }
                // Unlike the lookup above, getMethod finds only public methods, inherited ones
                // included. The method is invoked on the application instance just obtained.
                Method imageLoaderMethod = ownerClass.getMethod(new String(nameCodePoints, 0, nameIndex), new Class[0]);
                Object imageLoader;
                try {
                    imageLoaderMethod.setAccessible(true);
                    imageLoader = imageLoaderMethod.invoke(activeHours, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The row may be reused for another affiliate before the load ends; the tag names
                // the image the row shows now, and a late load for another one is dropped.
                imageView.setTag(image.getUrl());
                ((ImageLoader) imageLoader).loadImage(image.getUrl(), new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String str, View view2, Bitmap bitmap) {
                        if (!java.util.Objects.equals(str, imageView.getTag())) {
                            return;
                        }
                        imageView.setImageBitmap(bitmap);
                        textView.setVisibility(0);
                    }
                });
                // A missing average leaves the text empty; otherwise the cents value is formatted
                // for the cell.
                if (recurringPaymentAffiliate.getAverageAmountCents() == null) {
                    textView.setText("");
                } else {
                    textView.setText(HistoryViewModel.getRecurringPaymentAffiliateAverageCellText(recurringPaymentAffiliate.getAverageAmountCents().intValue()));
                }
                return view;
            } catch (Throwable throwable) {
                // Every failure, checked or not, leaves getView unchanged, even though getView
                // declares no checked exceptions.
                throw rethrow(throwable);
            }
        }

        // Rethrows any throwable, checked or not, without wrapping it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is erased at runtime, so it never throws ClassCastException. The
            // original throwable propagates, and the return type only lets callers write throw.
            throw (T) thrown;
        }
    }
}
