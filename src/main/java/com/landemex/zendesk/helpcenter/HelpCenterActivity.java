/*
 * Help center screen. It creates a HelpCenterViewModel in onCreate, registers itself as that
 * model's HelpCenterListener, and reacts to the model's callbacks: it sets the article adapter,
 * shows or hides the tickets menu item, and opens articles, chat, ticket screens or the Ada bot.
 * Each onResume refreshes chat availability, the latest request and the article list. Search text
 * and submissions go to the view model, and saving and restoring state are delegated to it.
 */
package com.landemex.zendesk.helpcenter;

import decoding.CodePointMapper;
import decoding.ConstantSource;
import decoding.CodePointReader;
import decoding.ExtraConstantSource;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landemex.R;
import com.landemex.BitArithmetic;
import com.landemex.models.datamodel.ZendeskDataModel;
import com.landemex.util.customerservice.CaldavanSdkUtil;
import com.landemex.util.customerservice.ZendeskUtil;
import com.landemex.zendesk.BaseActivity;
import com.landemex.zendesk.ZendeskDataManager;
import com.landemex.zendesk.helpcenter.model.HelpCenterItem;
import com.landemex.zendesk.helpcenter.model.CaldavanDataModel;
import com.landemex.zendesk.viewarticle.ViewArticleActivity;

import zendesk.support.requestlist.RequestListActivity;

public class HelpCenterActivity extends BaseActivity<HelpCenterViewModel> implements HelpCenterListener {
    /**
     * Intent extra key, assigned once in the static initializer below.
     */
    private static final String EXTRA_SECTION_ID;

    private RecyclerView recyclerView;
    private Toolbar toolbar;
    private SearchView searchView;
    private Button contactUsButton;
    private TextView hoursTextView;

    static {
        // decode the obfuscated extra key
        short key = (short) BitArithmetic.mix(ConstantSource.value(), -21363);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            // Each output code point combines the key plus its position with the mapped input
            // value.
            codePoints[length] = mapper.fromValue(BitArithmetic.combine(key + length, mapper.toValue(codePoint)));
            length++;
        }
        EXTRA_SECTION_ID = new String(codePoints, 0, length);
    }

    /**
     * Starts the screen with no extras, so no section is chosen.
     */
    public static void launchWithFullArticleListing(Activity activity) {
        Intent intent = new Intent(activity, HelpCenterActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Stores the section id as a long extra under a key built by the loop below.
     */
    public static void launchWithSectionListing(Activity activity, long sectionID) {
        Intent intent = new Intent(activity, HelpCenterActivity.class);
        // decode the obfuscated extra key
        int seed = ExtraConstantSource.value();
        short key = (short) (seed ^ 7841);
        short shift = (short) (ExtraConstantSource.value() ^ 0x288d);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            // Subtracts the key plus the index, then the shift, from each mapped value.
            codePoints[length] = mapper.fromValue(mapper.toValue(codePoint) - (key + length) - shift);
            length++;
        }
        // This key string is built separately from EXTRA_SECTION_ID, with its own constants.
        intent.putExtra(new String(codePoints, 0, length), sectionID);
        activity.startActivity(intent);
    }

    private void onContactUsClick() {
        // The Caldavan flag takes priority. The view model picks the contact path only when the
        // flag is off.
        if (CaldavanDataModel.INSTANCE.getCaldavanEnabled()) {
            CaldavanSdkUtil.Companion.launchCaldavan(this);
        } else {
            viewModel.onContactUsClick();
        }
    }

    /**
     * Here we create and setup the search view with listeners for text change and query submission.
     */
    private void setupSearchView(Menu menu) {
        MenuItem searchItem = menu.findItem(R.id.item_search);
        // Requires the inflated menu to define item_search with a SearchView action view;
        // otherwise this cast or the calls after it fail.
        searchView = (SearchView) searchItem.getActionView();
        searchView.setSubmitButtonEnabled(true);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Reads the query from the view instead of the argument. Returning false lets the
                // SearchView carry out its default submit action.
                viewModel.onSearchExecute(searchView.getQuery().toString());
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Forwards every keystroke, so the view model sees each intermediate query.
                viewModel.onSearchTextChange(searchView.getQuery().toString());
                return false;
            }
        });
        searchView.setOnCloseListener(() -> {
            // Returning false keeps the SearchView's default close behaviour of clearing the text
            // and dismissing.
            hideKeyboard();
            return false;
        });
    }

    @Override
    public int getBindingVariable() {
        // A fixed binding variable id, not a generated constant.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_zendesk;
    }

    @Override
    public HelpCenterViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void handleError() {
    }

    @Override
    public void handleViewArticleAction(HelpCenterItem helpCenterItem) {
        ViewArticleActivity.launchWithArticle(this, helpCenterItem.getId(), helpCenterItem.getTitle(), helpCenterItem.getContent());
    }

    @Override
    public void launchChat() {
        ZendeskUtil.launchChat(this);
    }

    @Override
    public void launchCreateTicket() {
        ZendeskUtil.launchCreateTicket(this);
    }

    @Override
    public void launchViewExistingTicket(final String requestId) {
        ZendeskUtil.launchSpecificTicketActivity(this, requestId);
    }

    @Override
    public void launchViewTickets() {
        // Opens the Zendesk SDK request list directly instead of going through ZendeskUtil.
        RequestListActivity.builder().show(this);
    }

    @Override
    public void onAdapterCreated(HelpCenterAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        ZendeskDataManager dataManager = new ZendeskDataManager();
        // The view model is built, given its listener and initialized before super.onCreate, so
        // getViewModel returns a non-null model from that call onward.
        this.viewModel = new HelpCenterViewModel(dataManager);
        this.viewModel.setListener(this);
        viewModel.initialize();
        super.onCreate(savedInstanceState);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.zendesk_home_toolbar_title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recyclerView = findViewById(R.id.recyclerview_articles);
        recyclerView.setHasFixedSize(false);
        LinearLayoutManager llm = new LinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(llm);

        hoursTextView = findViewById(R.id.hoursTextView);
        hoursTextView.setText(ZendeskDataModel.getHoursOfOperationForDisplay());

        contactUsButton = findViewById(R.id.contactUsButton);
        contactUsButton.setOnClickListener(v -> onContactUsClick());

        // Loading is flagged here, while the data fetches start in onResume.
        viewModel.setIsLoading(true);

        // The contact button shows chat text when live chat is available and ticket text when it
        // is not. The observer follows this activity's lifecycle.
        viewModel.getIsLiveChatAvailable().observe(this, aBoolean ->
                contactUsButton.setText(aBoolean ?
                        ZendeskDataModel.contactUsButtonTextChat :
                        ZendeskDataModel.contactUsButtonTextCreateTicket)
        );
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.zendesk_menu, menu);
        setupSearchView(menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * In the activity we control whether we have any requests to show (menu item displayed or not)
     */
    @Override
    public void onHasExistingRequestsChecked(boolean hasExistingRequests) {
        // The menu may not be inflated yet, so each level is checked before the visibility is
        // changed.
        if (toolbar != null && toolbar.getMenu() != null && toolbar.getMenu().findItem(R.id.item_my_tickets) != null) {
            toolbar.getMenu().findItem(R.id.item_my_tickets).setVisible(hasExistingRequests);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // home is the up arrow enabled in onCreate, and tapping it just finishes this activity.
        switch (item.getItemId()) {
            case R.id.item_my_tickets:
                viewModel.onMyTicketsMenuItemClick();
                return true;
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // View model state is restored after the base restore runs.
        viewModel.restoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from chat, ticket or article screens refreshes
        // availability, tickets and articles.
        viewModel.checkIfLiveChatIsAvailable();
        viewModel.getLatestRequest();
        viewModel.loadFlatArticles();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        viewModel.saveInstanceState(outState);
    }

    @Override
    public void showAlertAboutCustomerSupportHours() {
        // A single-button dialog whose positive button only dismisses it.
        new AlertDialog.Builder(this)
                .setMessage(ZendeskDataModel.getAfterHoursMessage())
                .setPositiveButton(ZendeskDataModel.getNoUserIdPositiveAction(), (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    @Override
    public void startAdaBot() {
        ZendeskUtil.launchAdaBot(this);
    }

}
