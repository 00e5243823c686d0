/*
 * Shows a list of affiliate banks, framed by a header and a footer holding four text lines, and
 * hands the tapped bank's link to the host activity. The view model travels through the fragment
 * arguments: newInstance stores it under a computed key, and onCreateView reads it back under a
 * key it computes again, so both computations must yield the same string. The host activity must
 * implement ActionListener, because it is cast to that type in onActivityCreated. onResume picks
 * the action bar title from the view model's title flag.
 */
package com.landemex.ui.fragments.bank;

import codec.CodePointMapper;
import codec.CodePointReader;
import codec.ConstantSourceU;
import codec.ConstantSourceY;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.landemex.BitArithmetic;
import com.landemex.IntArithmetic;
import com.landemex.IntArithmeticMls;
import com.landemex.IntOps;
import com.landemex.R;
import com.landemex.ShortArithmetic;
import com.landemex.models.viewmodel.AffiliateBankCellViewModel;
import com.landemex.models.viewmodel.AffiliateBankViewModel;
import com.landemex.ui.adapters.AffiliateBankBaseAdapter;
import com.landemex.ui.fragments.FragBaseV2;
import com.ralvorio.ui.util.AHStatusBarUtil;

public class FragAffiliateBankSuggestion extends FragBaseV2 {

    public static final String TAG;

    static {
        int source = ConstantSourceY.value();
        // The expression equals source XOR 14265, since 0x37b9 is 14265; the short cast keeps only
        // the low 16 bits of the result.
        TAG = IntArithmeticMls.decode("", (short) (~14265 & source | ~source & 0x37b9));
    }

    public static FragAffiliateBankSuggestion newInstance(AffiliateBankViewModel affiliateBankViewModel) {
        Bundle args = new Bundle();

        // Decode the argument key
        short key = (short) ShortArithmetic.combine(ConstantSourceU.value(), -28429);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            // Each character is shifted by key plus its position, so the same character at
            // positions 0 and 1 is moved by different amounts.
            int sum = key + index;
            // Bitwise addition of value to sum
            while (value != 0) {
                // The XOR gives the sum without carries and the shifted AND gives the carries; the
                // loop repeats until no carry is left. For example, sum 5 and value 3 pass through
                // (6, 2), (4, 4) and (0, 8) and end at 8.
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codePoints[index] = mapper.fromValue(sum);
            index = IntOps.add(index, 1);
        }
        // onCreateView reads the view model back with a key it builds separately; if the two
        // strings differ, getParcelable there returns null.
        args.putParcelable(new String(codePoints, 0, index), affiliateBankViewModel);

        FragAffiliateBankSuggestion fragment = new FragAffiliateBankSuggestion();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The host activity implements this to receive the link of the bank the user tapped.
     */
    public interface ActionListener {
        void onFragAffiliateBankSuggestionV2_BankSelected(String url);
    }

    private ActionListener actionListener;
    private AffiliateBankViewModel viewModel;
    private ListView list;
    private TextView lineOne;
    private TextView lineTwo;

    private TextView lineThree;
    private TextView lineFour;

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Throws ClassCastException if the activity does not implement ActionListener, and clicks
        // need this to be set before they arrive.
        actionListener = (ActionListener) getActivity();
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Decode the argument key
            int source = ConstantSourceU.value();
            // Because ~-24172 is 0x5e6b, this is the bitwise complement of (source XOR 0x5e6b).
            short key = (short) (~-24172 & source | ~source & ~0x5e6b);
            short offset = (short) BitArithmetic.combine(ConstantSourceU.value(), -9016);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                int sum = key;
                int addend = index;
                // Bitwise addition of index to key
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // The code point value has key plus index subtracted from it, and then offset.
                codePoints[index] = mapper.fromValue(value - sum - offset);
                index = ShortArithmetic.add(index, 1);
            }
            viewModel = bundle.getParcelable(new String(codePoints, 0, index));
        }

        View root = inflater.inflate(R.layout.frag_affiliate_bank_suggestion, container, false);
        list = (ListView) root.findViewById(R.id.affiliate_bank_list);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                AffiliateBankCellViewModel m = (AffiliateBankCellViewModel) adapterView.getItemAtPosition(position);
                // Header and footer rows are added without data, so tapping them gives null here
                // and is ignored.
                if (m == null) {
                    return;
                }

                String url = m.getLink();
                // Banks with no link are not reported to the listener.
                if (TextUtils.isEmpty(url)) {
                    return;
                }

                actionListener.onFragAffiliateBankSuggestionV2_BankSelected(url);
            }
        });

        AffiliateBankBaseAdapter adapter = new AffiliateBankBaseAdapter(
                getContext(), viewModel.getAffiliateCellViewModels());

        // Headers
        View headerView = inflater.inflate(R.layout.affiliate_list_header, null);
        lineOne = (TextView) headerView.findViewById(R.id.affiliate_line_1);
        lineTwo = (TextView) headerView.findViewById(R.id.affiliate_line_2);
        lineOne.setText(viewModel.getAffiliateText1());
        lineTwo.setText(viewModel.getAffiliateText2());
        // The header and footer are added before setAdapter at the end of the method, which older
        // ListView versions require.
        list.addHeaderView(headerView);

        // Footers
        View footerView = inflater.inflate(R.layout.affiliate_list_footer, null);
        lineThree = (TextView) footerView.findViewById(R.id.affiliate_line_3);
        lineFour = (TextView) footerView.findViewById(R.id.affiliate_line_4);
        lineThree.setText(viewModel.getAffiliateText3());
        lineFour.setText(viewModel.getAffiliateText4());
        list.addFooterView(footerView);

        list.setAdapter(adapter);

        return root;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem signupCustomerSupport = menu.findItem(R.id.menu_signup_cs);
        if(signupCustomerSupport != null) {
            signupCustomerSupport.setVisible(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // A non-null view model with the title flag set gets the computed title, applied both to
        // the action bar and to the settings-style title; in every other case the action bar is
        // given an empty title.
        if (viewModel != null && viewModel.getIsTitleVisible() == true) {
            // Decode the title
            short key = (short) BitArithmetic.combine(ConstantSourceY.value(), 22530);
            int source = ConstantSourceY.value();
            // (s | c) & (~s | ~c) equals s XOR c, and 0x6971 is 26993, so offset is source XOR
            // 26993.
            short offset = (short) ((source | 0x6971) & (~source | ~26993));
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                codePoints[index] = mapper.fromValue(IntArithmetic.combine(key + index, mapper.toValue(codePoint)) + offset);
                // (i & 1) + (i | 1) equals i + 1, so index advances by one. For example, i = 2
                // gives 0 + 3 = 3.
                index = (index & 1) + (index | 1);
            }
            String title = new String(codePoints, 0, index);
            setupActionBar(title, true);
            setActionBarTitleForV2Settings(title);
        } else {
            setupActionBar("");
        }

        // The status bar color is set on every resume, whichever title branch ran.
        AHStatusBarUtil.changeStatusBarColor(getActivity(), R.color.ralvorio_body_light);
    }
}
