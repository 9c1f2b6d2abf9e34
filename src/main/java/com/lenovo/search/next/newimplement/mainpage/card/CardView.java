/*
 * Builds one vertical card from a JSON model: the model file is read from app storage, and copied
 * out of the assets on first use. The model's cardHeader and cardBody objects become the first two
 * child views, and both share a CardListener made from the card name. Card data is a JSON array
 * read the same way from a separate folder and pushed into that listener. The constructor loads
 * the data once, and updateData or refreshData reload it later for a new version or a numbered
 * slice.
 */
package com.lenovo.search.next.newimplement.mainpage.card;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.lenovo.search.next.R;
import com.lenovo.search.next.newimplement.mainpage.card.model.ModelViewFactory;
import com.lenovo.search.next.newimplement.utils.FileUtils;
import com.lenovo.search.next.newimplement.utils.SdkUtils;
import com.lenovo.search.next.newimplement.utils.ServerUtils;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has only a code constructor that takes the model data, so it can't be inflated from XML.
 */
@SuppressLint("ViewConstructor")
public class CardView extends LinearLayout{
	
	/**
	 * Asset folders holding the bundled defaults; the working copies live under the files dir in
	 * modelJson and dataJson instead (see getJsonString).
	 */
	private static final String MODEL_ASSETS_FOLDER_NAME = "cardModel";
	private static final String DATA_ASSETS_FOLDER_NAME = "cardData";
	
	/**
	 * Shared by the header and the body view; it receives the data array and reports whether the
	 * header model and the data were set up.
	 */
	private final CardListener mCardListener;
	
	/**
	 * Set only when the header's model initialised; otherwise it stays null and getCardHeader
	 * returns null.
	 */
	private CardHeader mCardHeader;
	
	@SuppressWarnings("deprecation")
	public CardView(Context context, CardModelData modelData) {
		super(context);
		// Layout, background and dividers are set before any child is added.
		baseInit(context);
		
		mCardListener = new CardListener(modelData.getName());
		// The same file name is used for both the model and the data file; only the folder
		// differs.
		String filename = FileUtils.getCardJsonFileName(modelData.getName(), modelData.getLocalVersion());
		
		JSONObject modelJson = getModelJson(context, filename);
		
		// Short-circuits: the header is tried only if the model parsed, and the body only if the
		// header was kept. A failure therefore leaves a partial or empty card and skips loading
		// data.
		if(modelJson == null || !addHeader(context, modelJson, modelData) || !addBody(context, modelJson)){
			return;
		}
		// auto-show cards keep their data split into numbered files; start with the first one
		for (String iteratorName : ServerUtils.autoShowList) {
			if (iteratorName.equals(modelData.getName())) {
				// The "0_" prefix selects the first numbered slice that
				// DataUpdateHelper.handleWithResult writes for auto-show cards.
				filename = "0" + "_" + filename;
				break;
			}
		}
		JSONArray dataJson = getDataJson(context, filename);
		if (modelJson != null && dataJson != null) {
			// Once data has loaded, the card is marked not editable.
			modelData.setEditable(false);
			mCardListener.setDataJson(dataJson);
		}
	}
	
	/**
	 * Returns null when the file is missing, the copy from assets fails, the content is empty or
	 * it is not a JSON array; parse errors are only printed.
	 */
	private JSONArray getDataJson(Context context, String filename) {
		JSONArray jsonArray = null;
		String jsonString = getJsonString(context, filename, "dataJson", CardView.DATA_ASSETS_FOLDER_NAME);
		try {
			if (!TextUtils.isEmpty(jsonString)) {
				jsonArray = new JSONArray(jsonString);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return jsonArray;    
	}
	
	/**
	 * Same as getDataJson but expects a JSON object; a null return makes the constructor stop
	 * before adding any view.
	 */
	private JSONObject getModelJson(Context context, String filename){
		JSONObject jsonObject = null;
		
		String jsonString = getJsonString(context, filename, "modelJson", CardView.MODEL_ASSETS_FOLDER_NAME);
		
    	try {
			if (!TextUtils.isEmpty(jsonString)) {
				jsonObject = new JSONObject(jsonString);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
    	
		return jsonObject;
	}
	
	// reads the file from the files dir, copying it from the assets first if it is not there yet
	private String getJsonString(Context context, String filename, String folderName, String assetsFolderName){
		// The working copy is filesDir/folderName/filename, while the asset source is
		// assetsFolderName/filename, so the two folder names differ per kind.
		File file = new File(context.getFilesDir() + "/" + folderName + "/" + filename);
    	
    	boolean isValid = false;
		
    	String fileContent = null;
    	
    	// The copy is tried only when the file is missing, and counts only if the file exists
    	// afterwards. An existing file is never overwritten from assets, so files saved later by
    	// DataUpdateHelper take precedence.
    	if(file.exists() || (FileUtils.copyAssetToPath(context, assetsFolderName + '/' + filename, file.toString()) && file.exists())){
    		isValid = true;
    	}
    	
		if (isValid) {
			fileContent = FileUtils.getFileContent(file);
		}
		
		return fileContent;
	}
	
	private boolean addBody(Context context, JSONObject modelJson) {    	
		// A missing cardBody passes null to the factory; the card counts as built only if a view
		// comes back.
		JSONObject jsonObject = modelJson.optJSONObject("cardBody");
		
		ModelViewFactory modelViewFactory = ModelViewFactory.getInstance();
		View bodyView = modelViewFactory.createViewByModelJson(context, mCardListener, jsonObject);
		boolean isValid = false;
		
		if(bodyView != null){
			addView(bodyView);
			
			isValid = true;
		}
    	
		return isValid;
	}

	private boolean addHeader(Context context, JSONObject modelJson, CardModelData modelData) {   			
		JSONObject jsonObject = modelJson.optJSONObject("cardHeader");
		
		// The header is constructed either way, but it is kept only if the shared listener reports
		// its header model initialised afterwards.
		CardHeader cardHeader = new CardHeader(context, jsonObject, mCardListener, modelData);
		boolean isValid = false;
		
		if(mCardListener.isHeaderModelInited()){
			addView(cardHeader);
			
			mCardHeader = cardHeader;
			
			isValid = true;
		}
		
		return isValid;
	}
	
	public CardHeader getCardHeader() {
		return mCardHeader;
	}
	
	@SuppressWarnings("deprecation")
	private void baseInit(Context context){
		// The card fills the parent's width and wraps its height.
		setOrientation(LinearLayout.VERTICAL);		
		setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, 
				LinearLayout.LayoutParams.WRAP_CONTENT));
		
		Drawable backgroundDrawable = context.getResources().getDrawable(R.drawable.card_main_bg);
		SdkUtils.setViewBackGr(this, backgroundDrawable);
		
		// Dividers are drawn only between children, which here are the header and the body.
		setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
		
		Drawable drawable = getContext().getResources().getDrawable(R.drawable.card_divider);
		setDividerDrawable(drawable);
	}

	/**
	 * Reflects whether the listener has received usable data, not whether the views were built.
	 */
	public boolean isInited() {
		return mCardListener.isDataInited();
	}
	
	/**
	 * Resolves the file like the constructor, including the "0_" prefix for auto-show cards. It
	 * leaves the editable flag alone and keeps the current data when the file can't be read.
	 */
	public void updateData(String name, String version) {
		String filename = FileUtils.getCardJsonFileName(name,
				version);
		for (String iteratorName : ServerUtils.autoShowList) {
			if (iteratorName.equals(name)) {
				filename = "0" + "_" + filename;
				break;
			}
		}
		JSONArray dataJson = getDataJson(getContext(), filename);
		if (dataJson != null) {
			mCardListener.setDataJson(dataJson);
		}
	}
	
	/**
	 * Reads a specific slice: for example, index "2" reads "2_" plus the card file name, the file
	 * handleWithResult wrote for content entry 2. No auto-show check is made here.
	 */
	public void refreshData(String name, String version, String index ){
		String filename = index + "_" + FileUtils.getCardJsonFileName(name,
				version);
		JSONArray dataJson = getDataJson(getContext(), filename);
		if (dataJson != null) {
			mCardListener.setDataJson(dataJson);
		} 
	}
}
