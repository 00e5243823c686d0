/*
 * Lets the user pick a new bank in settings, either from a fixed list of popular banks or by
 * searching by name. Each text change, and the keyboard search action, sends a bank search through
 * the shared request queue after cancelling any earlier one, and a successful result replaces the
 * list's adapter. An empty field, a failed search or a network error puts back the popular-bank
 * adapter. Tapping a row fetches that bank's login format and hands its name, id, three field
 * labels and required flags to the host activity through ActionListener. initUIContent wires the
 * views and listeners, and finalizeUIContent must run after it to load the popular banks and look
 * up the listener.
 */
package com.landemex.ui.fragments;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.landemex.R;
import com.landemex.actions.GetDirectBankLoginFormatRequest;
import com.landemex.actions.GetDirectBankLoginFormatResponse;
import com.landemex.actions.SearchBankRequest;
import com.landemex.actions.SearchBankResponse;
import com.landemex.core.ActiveHours;
import com.landemex.models.AHBankChoice;
import com.landemex.tracking.AHGoogleAnalytics;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.adapters.SuggestionBaseAdapter;
import com.landemex.ui.widgets.AHTextView;
import com.landemex.ui.widgets.SignupEditText;
import com.landemex.util.AHKeyboard;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;

import java.util.Arrays;

/**
 * The fragment itself is the touch listener for the outer bank container, so a touch there hides
 * the soft keyboard.
 */
public class FragSettingsBankEditName extends AbstractSystemFragment implements OnTouchListener{

    public final static String TAG = FragSettingsBankEditName.class.getSimpleName();

    SignupEditText findBank;
    ProgressBar searchProgress;
    /**
     * Clear icon, shown at the right end of the search field only while it holds text; its
     * intrinsic width also sets the tap zone that clears the field.
     */
    private Drawable x; 
    private Drawable searchIcon;
    /**
     * Latest search sent; kept so the next search can cancel pending ones by its tag.
     */
    private SearchBankRequest searchRequest;
    /**
     * Result of the most recent successful search; row taps on the search adapter index into its
     * bankInfo list.
     */
    AHBankChoice returnedBankChoice;
    LinearLayout emptyView;
    ListView list;
    
    /**
     * Boxed copy of the popular bank ids, in the same order as popularBankNames and the rows of
     * defaultAdapter.
     */
    Integer[] popularBankIds;
    private String[] popularBankNames;
    /**
     * Adapter of popular banks; onItemClick compares against it by identity to tell which list is
     * showing.
     */
    BaseAdapter defaultAdapter;
    
    
    ActionListener actionListener;
    
    /**
     * Must be implemented by the host activity, since finalizeUIContent casts getActivity() to it.
     */
    public interface ActionListener{
        /**
         * fieldRequired and fieldName each hold three entries, one per login field of the chosen
         * bank, in the same order.
         */
        void onBankSelected(String bankName, int bankId, boolean[] fieldRequired, String[] fieldName);
    }

    @Override
    public final int getRootLayoutResId() {
    	return R.layout.frag_settings_bank_editname;
    }
    
    @Override
    public final void initUIContent(View root) {
        searchProgress = (ProgressBar) root.findViewById(R.id.loading_bank);
        findBank = (SignupEditText) root.findViewById(R.id.edittext_signup_find_bank);
        findBank.setOnEditorActionListener(new OnEditorActionListener() {
            
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to default handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    // Runs the same search as the text watcher, for when the user presses search
                    // without typing further; an empty field shows the popular banks instead.
                    if (findBank.getText().toString().length() > 0 ) {
                        
                        if (searchRequest != null) {
                            // Passes the previous request's tag, which is this fragment, to the
                            // queue's cancelAll so older pending searches are dropped before the
                            // new one is sent.
                            ActiveHours.getInstance().queue.cancelAll(searchRequest.mTag);
                        }
                        searchRequest = new SearchBankRequest(findBank.getText().toString(), new Listener<SearchBankResponse>() {
                            public void onResponse(SearchBankResponse response) {
                                FragSettingsBankEditName.this.dismissFullScreenLoading();
                                // Hides the spinner that was shown when the request was sent.
                                searchProgress.setVisibility(View.INVISIBLE);
                                if (response.isSuccess()) {
                                    returnedBankChoice = response.bankChoice;
                                    if (returnedBankChoice != null){
                                    	// For each result, records whether its BankId is one of
                                    	// the popular banks and, if so, its index there, so the
                                    	// adapter can reuse that bank's image. For example,
                                    	// popular ids 10, 20, 30 and result ids 20, 99 give
                                    	// hasImage true, false and imagePosition 1, -1.
                                    	boolean[] hasImage = new boolean[returnedBankChoice.bankInfo.size()];
                                    	Integer[] imagePosition = new Integer[returnedBankChoice.bankInfo.size()];
                                        for (int i = 0; i < returnedBankChoice.bankInfo.size(); i++){
                                        	if (Arrays.asList(popularBankIds).contains(returnedBankChoice.bankInfo.get(i).BankId)){
                                        		hasImage[i] = true;
                                        		imagePosition[i] = Arrays.asList(popularBankIds).indexOf(returnedBankChoice.bankInfo.get(i).BankId);
                                        	}else{
                                        		hasImage[i] = false;
                                        		imagePosition[i] = -1;
                                        	}
                                        }
                                        	
                                    	
	                                    // The field is checked again because the user may have
	                                    // cleared it while the search was running; stale results
	                                    // are then replaced by the popular banks.
	                                    if (findBank.getText().toString().length() > 0 ) {
	                                    	
	                                        if (returnedBankChoice != null){
	                                            // An empty result shows the empty-search view in
	                                            // place of the list.
	                                            if (returnedBankChoice.bankInfo.size() == 0 ){
	                                            	list.setVisibility(View.GONE);
	                                            	emptyView.setVisibility(View.VISIBLE);
	                                            }else{
	        										SuggestionBaseAdapter suggestionAdapter = new SuggestionBaseAdapter(getActivity(), returnedBankChoice.bankInfo, hasImage, imagePosition, "bank");
	        		                                list.setAdapter(suggestionAdapter);
	        		                                emptyView.setVisibility(View.GONE);
	        		                                list.setVisibility(View.VISIBLE);
	                                            }
	                                        }
	                                    }else{
	                                    	setOriginalAdapter(defaultAdapter);
	                                    }
                                    }
                                } else {
                                    // On a failed search the error is reported first and the list
                                    // then falls back to the popular banks.
                                    onServerError(response);
                                    setOriginalAdapter(defaultAdapter);
                                }
                            }
                        }, new ErrorListener() {
                            public void onErrorResponse(VolleyError error) {
                                FragSettingsBankEditName.this.onErrorResponse(error);
                                setOriginalAdapter(defaultAdapter);
                            }
                        });

                        ActiveHours.getInstance().queue.add(searchRequest);
                        // Tagging the request with this fragment lets the next search cancel it.
                        searchRequest.mTag = FragSettingsBankEditName.this;

                        searchProgress.setVisibility(View.VISIBLE);
                    } else {
                    	setOriginalAdapter(defaultAdapter);
                    }
                    AHKeyboard.hideKeyboardNoFocus(getActivity());
                    // Returning true marks the search action as consumed.
                    return true;
                }else{
                    return false;
                }
            }
        });
        // Cleared before the text watcher is attached further down, so this does not start a
        // search.
        findBank.setText("");
        

        x = this.getResources().getDrawable(R.drawable.bank_search_textbox_x);
        searchIcon = this.getResources().getDrawable(R.drawable.bank_search_textbox_loupe);
        // setCompoundDrawables does not size drawables itself, so each icon's bounds are set to
        // its intrinsic size.
        x.setBounds(0, 0, x.getIntrinsicWidth(), x.getIntrinsicHeight());
        searchIcon.setBounds(0, 0, searchIcon.getIntrinsicWidth(), searchIcon.getIntrinsicHeight());
        // The loupe always sits on the left; the clear icon appears on the right only when the
        // field has text, which right after the clearing above it does not.
        findBank.setCompoundDrawables(searchIcon, null, findBank.getText().toString().contentEquals("") ? null : x, null);
        findBank.setOnTouchListener(new OnTouchListener() {
            
            public boolean onTouch(View v, MotionEvent event) {
                // Tapping the clear icon at the right edge empties the search field
                if (findBank.getCompoundDrawables()[2] !=null){
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // A release counts as a tap on the icon when it lands within the icon's
                        // width of the right padding. For a 600 px wide field with 20 px right
                        // padding and a 40 px icon, any x over 540 clears.
                        if(event.getX() > findBank.getWidth() - findBank.getPaddingRight() - x.getIntrinsicWidth()){
                            // Clearing fires the watcher, whose empty-text branch restores the
                            // popular-bank list.
                            findBank.setText("");
                            findBank.setCompoundDrawables(searchIcon, null, null, null);
                        }
                    }
                }
                // Returning false lets the field still handle the touch itself, such as placing
                // the cursor or taking focus.
                return false;
            }
        });

      findBank.addTextChangedListener(watcher);
      ((AHTextView)root.findViewById(R.id.textview_where_is_a_bank)).setTypeface(Typeface.createFromAsset(getActivity().getAssets(),
              "Roboto-Regular.ttf"),Typeface.BOLD);
      
      list = (ListView) root.findViewById(R.id.list);
      list.setOnItemClickListener(new OnItemClickListener() {

        public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
            
            // Any adapter other than the default one holds search results from returnedBankChoice.
            // The default adapter holds the popular banks.
            if (arg0.getAdapter() != defaultAdapter) {
                if (returnedBankChoice != null){
                	if (returnedBankChoice.bankInfo.size() > 0 ){
                		// pos is checked against the result count before bankInfo is indexed.
                		if (pos < returnedBankChoice.bankInfo.size()){
                			final int bankId = returnedBankChoice.bankInfo.get(pos).BankId;
                			// Asks the server for the chosen bank's login format; the host
                			// activity is told of the selection only when that reply succeeds.
                			sendNetRequest(new GetDirectBankLoginFormatRequest(bankId, new Listener<GetDirectBankLoginFormatResponse>() {
                                public void onResponse(GetDirectBankLoginFormatResponse response) {
                                    
                                    dismissFullScreenLoading();
                                    
                                    if (response.isSuccess()) {
                                        
                                        // The three labels and required flags are packed in field
                                        // order one, two, three to match
                                        // ActionListener.onBankSelected.
                                        String fieldName[] = {response.fieldOneLabel, response.fieldTwoLabel, response.fieldThreeLabel};
                                        boolean fieldRequired[] = {response.fieldOneRequired, response.fieldTwoRequired, response.fieldThreeRequired};
                                        actionListener.onBankSelected(response.bankName, response.bankId, fieldRequired, fieldName);
                                        AHGoogleAnalytics.GA_Event("row_selectedBank_SettingsBankChange");
                                        
                                    } else {
                                        onServerError(response);
                                    }
                               }
                            },
                                    new ErrorListener() {
                                    public void onErrorResponse(VolleyError error) {
                                        FragSettingsBankEditName.this.onErrorResponse(error);
                                    }
                            }));
                		}
                	}
                }
            }else{
            	// Rows of the default adapter follow the order of popularBankIds, so the row
            	// position is also the index of the bank id.
            	if (pos < popularBankIds.length){
            		final int bankId = popularBankIds[pos];
            		sendNetRequest(new GetDirectBankLoginFormatRequest(bankId, new Listener<GetDirectBankLoginFormatResponse>() {
                        public void onResponse(GetDirectBankLoginFormatResponse response) {
                            
                            dismissFullScreenLoading();
                            
                            if (response.isSuccess()) {
                                
                                String fieldName[] = {response.fieldOneLabel, response.fieldTwoLabel, response.fieldThreeLabel};
                                boolean fieldRequired[] = {response.fieldOneRequired, response.fieldTwoRequired, response.fieldThreeRequired};
                                actionListener.onBankSelected(response.bankName, response.bankId, fieldRequired, fieldName);
                                AHGoogleAnalytics.GA_Event("row_selectedBank_SettingsBankChange");
                                
                            } else {
                                onServerError(response);
                            }
                       }
                    },
                            new ErrorListener() {
                            public void onErrorResponse(VolleyError error) {
                                FragSettingsBankEditName.this.onErrorResponse(error);
                            }
                    }));
            	}
            }
            
         }
      });
      
      LinearLayout container = (LinearLayout) root.findViewById(R.id.bank_container);
      container.setOnTouchListener(this);
      
      emptyView = (LinearLayout) root.findViewById(R.id.empty_search);
      emptyView.setVisibility(View.GONE);
      // The list starts visible and the empty view hidden until a search returns no banks.
      list.setVisibility(View.VISIBLE);
      
      AHTracking.TrackScreen("SettingsBankChange");
        
    }
    
  	@Override
  	public void onSaveInstanceState(Bundle outState) {
  		super.onSaveInstanceState(outState);
  	}
  	
  	@Override
  	public void onCreate(Bundle savedInstanceState) {
  		super.onCreate(savedInstanceState);
  	}

    @Override
    public void onResume() {
        super.onResume();
        setupActionBar("New Bank", true, true);
    }


	@Override
	public final void finalizeUIContent() {
		// Throws ClassCastException if the host activity does not implement ActionListener.
		actionListener = (ActionListener) getActivity();
		
        popularBankNames = getResources().getStringArray(R.array.bank_popular_names);
        int[] popularBankIds_temp =  getResources().getIntArray(R.array.bank_popular_ids);
        
        // The ids are boxed into Integer[] because Arrays.asList on an int[] would give a
        // one-element list holding the array, and the search handlers need contains and indexOf
        // over the individual ids.
        popularBankIds = new Integer[popularBankIds_temp.length];
        for (int i = 0; i < popularBankIds_temp.length; i++){
        	popularBankIds[i] = popularBankIds_temp[i];
        }
        boolean[] hasImage = new boolean[popularBankIds.length];
    	Integer[] imagePosition = new Integer[popularBankIds.length];
    	 // Every popular bank has an image, at the same position as its row.
    	 for (int i = 0; i < hasImage.length; i++){
         	hasImage[i] = true;
         	imagePosition[i] = i;
         }
        defaultAdapter = new SuggestionBaseAdapter(getActivity(), Arrays.asList(popularBankNames), hasImage, imagePosition, "default_bank");
        // setDefaultAdapter starts out true, so the popular list is shown on first setup; the flag
        // is set to true again afterwards.
        if(setDefaultAdapter)
        	setOriginalAdapter(defaultAdapter);
        
        setDefaultAdapter = true;
        
        // findBank is assigned in initUIContent, which must have run before this.
        findBank.requestFocus();
	}
    
    private TextWatcher watcher = new TextWatcher(){

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        // Toggles the clear icon as text comes and goes, keeping the loupe on the left in place.
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            findBank.setCompoundDrawables(searchIcon, null, (findBank.getText().toString().contentEquals("") ? null : x), null);
        }
        
        public void afterTextChanged(Editable s) {
            // Each change to non-empty text starts a fresh search for the whole field contents
            // after cancelling the pending one; an empty field brings back the popular banks.
            if (findBank.getText().toString().length() > 0 ) {
                
                if (searchRequest != null) {
                    ActiveHours.getInstance().queue.cancelAll(searchRequest.mTag);
                }
                searchRequest = new SearchBankRequest(findBank.getText().toString(), new Listener<SearchBankResponse>() {
                    public void onResponse(SearchBankResponse response) {
                        FragSettingsBankEditName.this.dismissFullScreenLoading();
                        searchProgress.setVisibility(View.INVISIBLE);
                        if (response.isSuccess()) {
                            returnedBankChoice = response.bankChoice;
                            if (returnedBankChoice != null){

                            	boolean[] hasImage = new boolean[returnedBankChoice.bankInfo.size()];
                            	Integer[] imagePosition = new Integer[returnedBankChoice.bankInfo.size()];
                                for (int i = 0; i < returnedBankChoice.bankInfo.size(); i++){
                                	if (Arrays.asList(popularBankIds).contains(returnedBankChoice.bankInfo.get(i).BankId)){
                                		hasImage[i] = true;
                                		imagePosition[i] = Arrays.asList(popularBankIds).indexOf(returnedBankChoice.bankInfo.get(i).BankId);
                                	}else{
                                		hasImage[i] = false;
                                		imagePosition[i] = -1;
                                	}
                                }
                            	
                                // Rechecked at reply time, so that clearing the field during the
                                // request leaves the popular list showing rather than these
                                // results.
                                if (findBank.getText().toString().length() > 0 ) {
                                	
                                    if (returnedBankChoice != null){
                                    	
                                        if (returnedBankChoice.bankInfo.size() == 0 ){
                                        	list.setVisibility(View.GONE);
                                        	emptyView.setVisibility(View.VISIBLE);
                                        }else{
                                        	SuggestionBaseAdapter suggestionAdapter = new SuggestionBaseAdapter(getActivity(), returnedBankChoice.bankInfo, hasImage, imagePosition, "bank");

		                                    list.setAdapter(suggestionAdapter);
		                                    
		                                    emptyView.setVisibility(View.GONE);
		                                    list.setVisibility(View.VISIBLE);
		                                    
                                        }
                                    }
                                }else{
                                	setOriginalAdapter(defaultAdapter);
                                }
                            }
                        } else {
                            onServerError(response);
                            setOriginalAdapter(defaultAdapter);
                        }
                    }
                }, new ErrorListener() {
                    public void onErrorResponse(VolleyError error) {
                        FragSettingsBankEditName.this.onErrorResponse(error);
                        setOriginalAdapter(defaultAdapter);
                    }
                });
                
                ActiveHours.getInstance().queue.add(searchRequest);
                
                searchRequest.mTag = FragSettingsBankEditName.this;
                
                // The spinner stays visible until the response handler hides it.
                searchProgress.setVisibility(View.VISIBLE);
                
            } else {
            	setOriginalAdapter(defaultAdapter);
            }
        }
    };
    
    private boolean setDefaultAdapter = true;
    
	
	/**
	 * Hides the soft keyboard on any touch of the bank container and returns false so the touch
	 * still reaches other handlers.
	 */
	public boolean onTouch(View v, MotionEvent event) {
		InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
    	//hides the keyboard
	    imm.hideSoftInputFromWindow(findBank.getWindowToken(), 0);
		return false;
	}
	
	/**
	 * The parameter shadows the field of the same name, and every caller passes defaultAdapter.
	 * Showing the list and hiding the empty view undoes the state left by a search with no
	 * results.
	 */
	final void setOriginalAdapter(BaseAdapter defaultAdapter) {
		list.setAdapter(defaultAdapter);
		emptyView.setVisibility(View.GONE);
        list.setVisibility(View.VISIBLE);
   }
}
