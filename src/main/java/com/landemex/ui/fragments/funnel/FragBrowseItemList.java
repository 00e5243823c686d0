/*
 * Provides a searchable list screen whose search runs in an action-bar SearchView and whose
 * matching is left to subclasses. onCreateView binds the list, the empty-result message and the
 * progress bar. onPrepareOptionsMenu sets up the SearchView each time the menu is prepared and
 * routes every query change or submit through searchitemLocal. That method hides the list and then
 * either restores defaultAdapter for an empty query or calls the searchitem hook. The list then
 * stays hidden until setOriginalAdapter or showListAndCloseSearchUI makes it visible again. Item
 * clicks pass the current query text to the itemSelected hook.
 */
package com.landemex.ui.fragments.funnel;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;

import com.landemex.R;
import com.landemex.core.ActiveHours;
import com.landemex.ui.fragments.FragBaseV2;
import com.landemex.util.AHKeyboard;

import timber.log.Timber;

public class FragBrowseItemList extends FragBaseV2
        implements View.OnTouchListener, AdapterView.OnItemClickListener {
    protected ListView list;
    protected TextView emptySearchResult;
    protected ProgressBar searchProgressIndicator;

    protected SearchView searchView;
    /**
     * Subclasses assign this; emptying the query installs it through setOriginalAdapter.
     */
    protected BaseAdapter defaultAdapter;
    protected MenuItem searchActionBarIcon;


    @Override
    public void onResume() {
        super.onResume();
        setupActionBar(getString(R.string.pick_employer_action_bar_title));
        // Resetting progress on every resume means a spinner left by an unfinished search is not
        // shown on return.
        searchProgressIndicator.setVisibility(View.GONE);
        // Enabling the options menu is what leads to onPrepareOptionsMenu, where searchView is
        // assigned.
        setHasOptionsMenu(true);
        setMenuVisibility(true);
        list.setOnItemClickListener(this);
    }

    @Override
    public boolean onFragmentBackPressed() {
        Timber.tag(TAG).e("back press search view CLEARED");
        // With an empty string, submit=true still fires only onQueryTextChange, which restores
        // defaultAdapter.
        searchView.setQuery("", true);
        return false;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass's returned view is not used; only the inflated layout is returned.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.frag_signup_browse_item, container, false);
        list = view.findViewById(R.id.signup_browse_list);
        emptySearchResult = view.findViewById(R.id.empty_search_result);
        emptySearchResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEmptySearchMessageClicked();
            }
        });
        searchProgressIndicator = view.findViewById(R.id.searching_progress);
        return view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        AHKeyboard.hideKeyboardNoFocus(getActivity());
        // Returning false leaves the touch unconsumed, so scrolling and clicks still work after
        // the keyboard hides.
        return false;
    }

    /**
     * Shows the given adapter and hides both status views; used for the empty-query case and open
     * to subclasses once their results are ready.
     */
    protected void setOriginalAdapter(BaseAdapter baseAdapter) {
        list.setAdapter(baseAdapter);
        list.setVisibility(View.VISIBLE);
        searchProgressIndicator.setVisibility(View.GONE);
        emptySearchResult.setVisibility(View.GONE);
    }


    protected void onEmptySearchMessageClicked() {
        // on empty search result is pressed, override in subclass
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        searchActionBarIcon = menu.findItem(R.id.menu_signup_search);

        if (searchActionBarIcon != null) {
            searchActionBarIcon.setVisible(true);

            if (getActivity() != null) {
                searchView = (SearchView) searchActionBarIcon.getActionView();
                if (searchView != null) {
                    searchView.setIconifiedByDefault(true);
                    searchView.setSubmitButtonEnabled(false);
                    searchView.setQueryHint(getString(R.string.pick_employer_search_hint));
                    // The query is reset without submitting and collapsed each time the menu is
                    // prepared, so search starts empty and iconified.
                    searchView.setQuery("", false);
                    searchView.setIconified(true);

                    // set the icon color on the search widget
                    ImageView searchViewIcon = searchView.findViewById(R.id.search_button);
                    searchViewIcon.setImageTintList(ColorStateList.valueOf(
                            ContextCompat.getColor(getContext(), R.color.blueberry)));

                    // set the close icon color on the search widget
                    ImageView searchCloseIcon = searchView.findViewById(R.id.search_close_btn);
                    searchCloseIcon.setImageTintList(ColorStateList.valueOf(
                            ContextCompat.getColor(getContext(), R.color.blueberry)));


                    searchView.setOnSearchClickListener(v -> setupActionBarForSearch());

                    // Restores the normal title, then returns false so SearchView keeps its
                    // default close behaviour.
                    searchView.setOnCloseListener(() -> {
                        if (getActivity() != null)

                        {
                            setupActionBar(getString(R.string.pick_employer_action_bar_title));
                        }

                        return false;
                    });

                    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                        @Override
                        public boolean onQueryTextSubmit(String searchString) {
                            // Returning false lets SearchView run its default submit handling
                            // after the local search.
                            AHKeyboard.hideKeyboardNoFocus(getActivity());
                            searchitemLocal(searchString);
                            return false;
                        }

                        @Override
                        public boolean onQueryTextChange(String newText) {
                            searchitemLocal(newText);
                            return false;
                        }
                    });
                }
            }
        }
    }

    private void searchitemLocal(String newText){
        list.setVisibility(View.GONE);
        emptySearchResult.setVisibility(View.GONE);
        if (!ActiveHours.getInstance().getIsEspressoTest()) {
            searchProgressIndicator.setVisibility(View.VISIBLE);
        }

        // Example: typing "ab" and then deleting both characters calls this with "a", "ab", "a"
        // and then "". The last call shows defaultAdapter again with the progress bar hidden.
        if (newText.length() == 0) {
            setOriginalAdapter(defaultAdapter);
        } else {
            searchitem(newText);
        }

    }

    protected void searchitem(String query) {
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int id = item.getItemId();
        // Returning true marks the search item's press as handled, so it does not reach the
        // superclass.
        if (id == R.id.menu_signup_search) {
            Timber.tag(TAG).d("search pressed, nothing else");
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Passes the query text at click time, so subclasses know what was typed when a row was
        // picked.
        itemSelected(searchView.getQuery().toString(), parent, view, position, id);
    }

    protected void itemSelected(String queryString, AdapterView<?> parent, View view, int position, long id) {
        // base implementation does nothing
        return;
    }

    protected void showListAndCloseSearchUI() {
        list.setVisibility(View.VISIBLE);
        searchProgressIndicator.setVisibility(View.GONE);
        emptySearchResult.setVisibility(View.GONE);
    }


}
