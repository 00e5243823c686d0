/*
 * Lets the user pick a bank during signup, first from a list of popular banks read from resources
 * and then from server search results typed into the action-bar search view. Each query change or
 * submit cancels pending requests and queues a new search, whose SearchResponseListener or
 * SearchErrorListener either shows results or restores the popular list. Tapping a row sends a
 * bank registration request; RegistrationBankListener then fetches that bank's login format, and
 * LoginFormatListener hands it to the hosting activity. Those listeners read and write the
 * package-private fields here directly, so the fields are state shared across the whole flow.
 */
package com.landemex.ui.fragments;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SearchView;

import com.landemex.R;
import com.landemex.actions.RegistrationBankRequest;
import com.landemex.actions.SearchBankRequest;
import com.landemex.core.AHSharedPreferences;
import com.landemex.core.ActiveHours;
import com.landemex.models.AHBankChoice;
import com.landemex.models.AHLoggedInUser;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.adapters.SuggestionBaseAdapter;
import com.landemex.ui.widgets.AHTextView;
import com.landemex.util.AHKeyboard;
import com.landemex.util.AHTypefaceSpan;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.etsy.android.grid.StaggeredGridView;

import java.util.Arrays;

public class FragSignupBrowseBankOlive extends AbstractSystemFragment implements View.OnTouchListener,
        AdapterView.OnItemClickListener {

	public static final String TAG = FragSignupBrowseBankOlive.class
			.getSimpleName();

	/**
	 * Implemented by the hosting activity, which finalizeUIContent casts to this type; the two
	 * arrays each hold three entries, where index 0 describes login field one, index 1 field two
	 * and index 2 field three.
	 */
	public static interface ActionListener {
		void onBankSelected(String bankName, int bankId, boolean[] fieldRequired, String[] fieldLabels);
	}

	StaggeredGridView grid;
	ListView list;
	ProgressBar searchProgressIndicator;
	private EditText bankSearchInput;
	AHTextView emptySearchResult;
	private AHTextView bankSearchHeadline;
	private AHTextView bankSearchMessage;
	SearchView searchView;
	private MenuItem searchActionBarIcon;
	ActionListener actionListener;
	/**
	 * Gates installing the default adapter in finalizeUIContent; it is set back to true right
	 * after the check.
	 */
	private boolean setDefaultAdapter = true;
	BaseAdapter defaultAdapter;
	/**
	 * Latest successful search result, written by SearchResponseListener; onItemClick indexes its
	 * bankInfo by row position only while a search adapter is shown.
	 */
	AHBankChoice returnedBankChoice;
	/**
	 * Kept so the next query can cancel every request queued under its tag before the new search
	 * is added.
	 */
	private SearchBankRequest searchRequest;

	private String[] popularBankNames;
	/**
	 * Boxed so Arrays.asList yields a List<Integer> for the contains and indexOf lookups in
	 * SearchResponseListener; a primitive int[] would become a one-element list and never match a
	 * BankId. Entry i belongs to popularBankNames[i].
	 */
	Integer[] popularBankIds;

	@Override
	public final int getRootLayoutResId() {
		return R.layout.activity_choose_bank;
	}

	@Override
	public final void initUIContent(View contentView) {

		bankSearchHeadline = (AHTextView) contentView.findViewById(R.id.bank_search_headline);
		bankSearchMessage = (AHTextView) contentView.findViewById(R.id.bank_search_message);
		bankSearchInput = (EditText) contentView.findViewById(R.id.bank_search_input);
		list = (ListView) contentView
				.findViewById(R.id.fav_activity_banks_list);
		grid = (StaggeredGridView) contentView
				.findViewById(R.id.fav_activity_banks_grid);
		emptySearchResult = (AHTextView) contentView.findViewById(R.id.search_no_result);
		searchProgressIndicator = (ProgressBar) contentView.findViewById(R.id.bank_search_progress);

		// The grid is only ever hidden in this code; all banks are shown in the list.
		list.setVisibility(View.VISIBLE);
		grid.setVisibility(View.GONE);
		// Analytics
		AHTracking.TrackScreen("ChooseBank");
	}

	@Override
	public void onResume() {
		super.onResume();

		// Set title bar (Action bar)
		String actionBarTitle = "Your bank";
		setupActionBar(actionBarTitle, true, true);

		// Set the search progress indicator visibility
		searchProgressIndicator.setVisibility(View.GONE);
		// Request to have menu's item displayed on the action bar
		setHasOptionsMenu(true);
		// Enabling the options menu makes onPrepareOptionsMenu run, which assigns searchView and
		// searchActionBarIcon that onItemClick and addBank rely on.
		setMenuVisibility(true);
		// Set listener
		grid.setOnItemClickListener(this);
		list.setOnItemClickListener(this);

	}

	@Override
	public final void finalizeUIContent() {
		// Throws ClassCastException if the hosting activity does not implement ActionListener.
		actionListener = (ActionListener) getActivity();

		popularBankNames = getResources().getStringArray(
				R.array.default_bank_names_);
		int temp[] = getResources().getIntArray(R.array.default_bank_ids);
		popularBankIds = new Integer[temp.length];
		for(int i = 0;i<temp.length;i++){
			popularBankIds[i] = temp[i];
		}
		// descriptor and prescriptor run parallel to the names given to the adapter;
		// SearchResponseListener builds the same pair for search results, using false and -1 for
		// banks that are not popular.
		boolean[] descriptor = new boolean[popularBankIds.length];
		Integer[] prescriptor = new Integer[popularBankIds.length];

		// Every popular bank has an image at its own position
		for (int i = 0; i < descriptor.length; i++) {

			descriptor[i] = true;
			prescriptor[i] = i;
		}

		grid.setVisibility(View.GONE);
		list.setVisibility(View.VISIBLE);
		bankSearchMessage.setVisibility(View.VISIBLE);
		// The inline search field stays hidden; searching goes through the action-bar SearchView
		// instead.
		bankSearchInput.setVisibility(View.GONE);
		defaultAdapter = new SuggestionBaseAdapter(FragSignupBrowseBankOlive.this.getActivity(),
				Arrays.asList(popularBankNames), descriptor,
				prescriptor, "default_bank");
		if(setDefaultAdapter)
		setOriginalAdapter(defaultAdapter);
		setDefaultAdapter = true;

	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Skips the keyboard call while the fragment is detached; returning false leaves the touch
		// unconsumed so the view still handles it.
		if (getActivity() != null) {
			((InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE))
					.hideSoftInputFromWindow(bankSearchInput.getWindowToken(),
							0);
		}
		return false;
	}

	/**
	 * Common reset used for an empty query, search errors and failed responses: shows the list
	 * with the given adapter and clears the progress indicator and the empty-result message.
	 */
	final void setOriginalAdapter(BaseAdapter adapter) {
		grid.setVisibility(View.GONE);
		list.setAdapter(adapter);
		list.setVisibility(View.VISIBLE);

		searchProgressIndicator.setVisibility(View.GONE);
		emptySearchResult.setVisibility(View.GONE);
	}

	/**
	 * Collapses the search item, retitles the action bar with bankName in the Roboto-Light
	 * typeface, then sends the registration request; success continues in
	 * RegistrationBankListener, while the error path dismisses the full-screen loading before
	 * reporting.
	 */
	private void addBank(final int bankId, final String bankName) {
		if (getActivity() != null) {
			AHKeyboard.hideKeyboardNoFocus(getActivity());
			if (FragSignupBrowseBankOlive.this.getActivity().getActionBar() != null) {
				// Assumes onPrepareOptionsMenu has already assigned searchActionBarIcon.
				searchActionBarIcon.setVisible(false);
				searchActionBarIcon.collapseActionView();

				SpannableString mNewTitle = new SpannableString(bankName);
				mNewTitle.setSpan(
						new AHTypefaceSpan(getActivity(), "Roboto-Light.ttf"),
						0, mNewTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				getActivity().getActionBar().setTitle(mNewTitle);
			}

			RegistrationBankRequest request = new RegistrationBankRequest(
					bankId, new RegistrationBankListener(this),
					new Response.ErrorListener() {

						@Override
						public final void onErrorResponse(VolleyError error) {
							FragSignupBrowseBankOlive.this.dismissFullScreenLoading();
							FragSignupBrowseBankOlive.this.onErrorResponse(error);
						}
					});

			sendNetRequest(request, true);
		}
	}

	// This call on list item click
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The shown adapter decides what position indexes: the popular banks when the default
		// adapter is shown, otherwise returnedBankChoice.bankInfo. searchView is assigned in onPrepareOptionsMenu.
		String textInputUsed = searchView.getQuery().toString();
		// Only list clicks record the layout choice, setting isBankGrid and the stored preference
		// to false.
		if (parent.getId() == R.id.fav_activity_banks_list) {
			AHLoggedInUser loggedInUser = ActiveHours.getInstance().loggedInUser;
			synchronized ("com.landemex.bank.grid.or.list") {
				loggedInUser.isBankGrid = false;
				AHSharedPreferences.putBoolean("com.landemex.bank.grid.or.list",
						false);
			}
		}
		// Search results are used only when the query is non-empty and the shown adapter is not
		// the default one; for example, with query "ab" but the popular list restored after a
		// search error, the position indexes the popular banks.
		if (textInputUsed.length() > 0 && parent.getAdapter() != defaultAdapter) {
			int id_ = 0;
			if (returnedBankChoice != null) {
				// The bounds check stops a position from indexing past a result list that is
				// shorter than the shown rows.
				if (returnedBankChoice.bankInfo.size() > 0
						&& position < (returnedBankChoice.bankInfo.size())) {
					String tag = returnedBankChoice.bankInfo.get(position).BankName;
					id_ = returnedBankChoice.bankInfo.get(position).BankId;
					// The title passed is always the literal "Your bank", not the name of the
					// tapped bank.
					addBank(id_, "Your bank");
				}
			}
		} else {
			if(position <popularBankNames.length){
				int id_ = popularBankIds[position];
				addBank(id_, "Your bank");
			}
		}
	}
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		// Runs each time the menu is prepared, so the query listener is set again every time; a
		// missing menu item leaves searchView unassigned.
		searchActionBarIcon = menu.findItem(R.id.bank_menu_search);
		if (searchActionBarIcon != null) {
			searchActionBarIcon.setVisible(true);
			if (getActivity() != null) {
				searchView = (SearchView) searchActionBarIcon.getActionView();
				if (searchView != null) {
					searchView.setIconifiedByDefault(true);
					searchView.setSubmitButtonEnabled(false);
					searchView.setQueryHint(Html
							.fromHtml("<font color = #ffffff>Search for your bank</font>"));

					// Query listener
					searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

						// Same flow as onQueryTextChange, with the keyboard hidden first;
						// returning false keeps the SearchView's default submit handling.
						public boolean onQueryTextSubmit(String query) {
							AHKeyboard.hideKeyboardNoFocus(getActivity());
							grid.setVisibility(View.GONE);
							list.setVisibility(View.GONE);
							emptySearchResult.setVisibility(View.GONE);
							// Progress is shown first; an empty query hides it at once through
							// setOriginalAdapter.
							searchProgressIndicator.setVisibility(View.VISIBLE);
							if (query.length() == 0) {
								setOriginalAdapter(defaultAdapter);
							} else {
								// cancelAll removes every queued request tagged with this
								// fragment, which includes the previous search.
								if (searchRequest != null) {
									ActiveHours.getInstance().queue
											.cancelAll(searchRequest
													.getTag());
								}

								// The listener keeps the query text so the response can check
								// whether this request was for a non-empty query.
								searchRequest = new SearchBankRequest(
										query,
										new SearchResponseListener(
												FragSignupBrowseBankOlive.this, query),
										new SearchErrorListener(
												FragSignupBrowseBankOlive.this));

								ActiveHours.getInstance().queue
										.add(searchRequest);
								searchRequest
										.setTag(FragSignupBrowseBankOlive.this);
							}

							return false;
						}

						// Fires on every keystroke, so typing "abc" queues three searches and each
						// new one cancels any still pending.
						public boolean onQueryTextChange(String newText) {
							grid.setVisibility(View.GONE);
							list.setVisibility(View.GONE);
							emptySearchResult.setVisibility(View.GONE);
							searchProgressIndicator.setVisibility(View.VISIBLE);
							if (newText.length() == 0) {
								setOriginalAdapter(defaultAdapter);
							} else {
								if (searchRequest != null) {
									ActiveHours.getInstance().queue
											.cancelAll(searchRequest
													.getTag());
								}

								searchRequest = new SearchBankRequest(
										newText,
										new SearchResponseListener(
												FragSignupBrowseBankOlive.this, newText),
										new SearchErrorListener(
												FragSignupBrowseBankOlive.this));

								ActiveHours.getInstance().queue
										.add(searchRequest);
								searchRequest
										.setTag(FragSignupBrowseBankOlive.this);
							}
							return false;
						}
					});
				}

			}
		}

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The search item is reported as handled without calling super; every other item goes to
		// the base class.
		boolean handled = false;
		switch (item.getItemId()) {
		case R.id.bank_menu_search:
			handled = true;
			break;
		default:
			handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}

}
