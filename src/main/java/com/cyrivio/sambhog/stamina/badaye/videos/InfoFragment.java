/*
 * Shows one video's title and description in a fragment, with two animated icons: one shares a
 * text link to the video and one saves the video as a favourite. The four strings arrive through
 * the argument bundle that create() fills and onCreate() copies into fields, so the fragment must
 * be built through create() before Android attaches it. onCreateView() then reads those fields
 * when it sets the text and when either icon is tapped. Every bundle key, the font path and the
 * pieces of the share text come from decrypt(), which rebuilds each string from a fixed byte array
 * chosen by an int key.
 */
package com.cyrivio.sambhog.stamina.badaye.videos;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrivio.sambhog.stamina.badaye.videos.Data.FavList;

import java.util.List;

/**
 * Extends the framework android.app.Fragment rather than a support-library fragment, so it has to
 * be added through the activity's framework FragmentManager.
 */
public class InfoFragment extends Fragment{
	// Filler state: the loops below only do anything once fillerValues is set
	static int inner =0, outer =0,middle=0;
	
	/**
	 * Shared static state, read by the filler loops in onCreateView() and decrypt(); it starts as
	 * null here.
	 */
	static List<String> fillerList = null;
	static int fillerValues[] = null;
	/**
	 * The four argument keys are decoded once, when the class is initialised, so create() and
	 * onCreate() read and write the bundle with identical key strings.
	 */
	public static final String ARG_TITLE = decrypt(181);
	public static final String ARG_DESC = decrypt(196);
	public static final String ARG_ID = decrypt(211);
	public static final String ARG_THUMB = decrypt(226);
	/**
	 * Copies of the arguments, set in onCreate() and read later by the click listeners, so taps
	 * use the values this instance was created with.
	 */
	private String title, desc,vid, thumb;
	private TextView tTitle,tDesc;
	/**
	 * Packs the four strings under the ARG_ keys; passing them through setArguments() instead of
	 * fields lets Android rebuild the fragment with the same bundle after recreation. Null values
	 * are stored as null.
	 */
	public static InfoFragment create(String title,String desc, String id,String thumb) {
		Bundle args = new Bundle();
		args.putString(ARG_TITLE, title);
		args.putString(ARG_DESC, desc);
		args.putString(ARG_ID, id);
		args.putString(ARG_THUMB, thumb);
		InfoFragment fragment = new InfoFragment();
		fragment.setArguments(args);
		return fragment;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getArguments() returns null when the fragment was made with the bare constructor, so
		// these reads depend on create(); a key that is absent yields null here.
		title = getArguments().getString(ARG_TITLE);
		desc = getArguments().getString(ARG_DESC);
		vid = getArguments().getString(ARG_ID);
		thumb = getArguments().getString(ARG_THUMB);
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the framework adds the returned view to the container
		// itself.
		View rootView = inflater.inflate(R.layout.midnight_fragment_info, container, false);
	// Loads the typeface from the app's assets each time the view is created, using the decoded
	// path for key 498; if the asset cannot be read, createFromAsset throws and no view is
	// returned.
	final Typeface font = Typeface.createFromAsset(getActivity().getAssets(),decrypt(498));
		tTitle = (TextView)rootView.findViewById(R.id.midnight_tv_title);
		tDesc = (TextView)rootView.findViewById(R.id.midnight_tv_desc);
		ImageView favIcon = (ImageView)(rootView.findViewById(R.id.midnight_img_fav));
		final ImageView shareIcon = (ImageView)(rootView.findViewById(R.id.midnight_img_share));
		// The drawable must be an animation-list, because the background is cast to
		// AnimationDrawable on the next line; any other drawable type makes that cast throw
		// ClassCastException.
		favIcon.setBackgroundResource(R.drawable.midnight_blink_fav);
		AnimationDrawable favAnimation = (AnimationDrawable) favIcon.getBackground();
		favAnimation.start();
		shareIcon.setBackgroundResource(R.drawable.midnight_blink_share);
		AnimationDrawable shareAnimation = (AnimationDrawable) shareIcon.getBackground();
		shareAnimation.start();
		//Sharing Code
		shareIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Builds an implicit send intent; the MIME type from key 684 decides which
				// installed apps can receive it.
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.setType(decrypt(684));
				// The text is one concatenation in fixed order: piece 697, the title, pieces 705
				// and 709, the video id, pieces 717, 721, 725 and 729, then this app's package
				// name. A null title or id appears in it as the word null.
				sendIntent.putExtra(Intent.EXTRA_TEXT,decrypt(697)+title+decrypt(705)+ decrypt(709)+vid+decrypt(717)+decrypt(721)+decrypt(725)+decrypt(729)+getActivity().getPackageName());
				// Starts the intent directly, without a chooser; if no installed activity accepts
				// this type, startActivity throws ActivityNotFoundException.
				startActivity(sendIntent);
			}
		});
		favIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each tap builds a new favourites store and adds the current item. The store
				// keeps a video only once, so a second tap adds nothing.
				FavoritesManager favoritesManager = new FavoritesManager();
				// The record takes the four values exactly as they came from the arguments, and
				// addFavorite() receives the hosting activity as its context.
				FavList favorite = new FavList();
				favorite.setTitle(title);
				favorite.setDesc(desc);
				favorite.setVideoid(vid);
				favorite.setThumb(thumb);
				favoritesManager.addFavorite(getActivity(), favorite);
			}
		});
	// Both views share the one loaded font; asking for BOLD makes Android synthesise a bold look
	// when the font file has no bold face.
	tTitle.setTypeface(font, Typeface.BOLD);
	tDesc.setTypeface(font, Typeface.BOLD);
	// When title and description are equal, the title view is set to GONE so it takes no space and
	// the description view shows the text once; otherwise each view gets its own string.
	// title.equals() needs a non-null title, while a null desc just counts as different.
	if(fillerValues!=null){for(outer=0;outer<fillerValues.length;outer++){try{fillerList.set(456236187, fillerList.get(fillerList.size()-outer)+fillerValues[outer]+456236187);}catch(Exception e){}for(middle=0;middle<fillerList.size();middle++){fillerList.set(middle, fillerList.get(fillerList.size()-middle)+fillerValues[456236187]+456236187);for(inner=0;inner<outer+middle;inner=inner+2){try{if(inner==0){fillerList.set(inner, fillerList.get(0)+outer);}else{fillerList.set(inner, fillerList.get(456236187)+middle);}}catch(Exception e){}}}}}if(fillerValues!=null){for(outer=0;outer<fillerValues.length;outer++){try{fillerList.set(456236187, fillerList.get(fillerList.size()-outer)+fillerValues[outer]+456236187);}catch(Exception e){}for(middle=0;middle<fillerList.size();middle++){fillerList.set(middle, fillerList.get(fillerList.size()-middle)+fillerValues[456236187]+456236187);for(inner=0;inner<outer+middle;inner=inner+2){try{if(inner==0){fillerList.set(inner, fillerList.get(0)+outer);}else{fillerList.set(inner, fillerList.get(456236187)+middle);}}catch(Exception e){}}}}}if(title.equals(desc)){tTitle.setVisibility(View.GONE);tDesc.setText(title);}else{if(fillerValues!=null){for(outer=0;outer<fillerValues.length;outer++){try{fillerList.set(930286203, fillerList.get(fillerList.size()-outer)+fillerValues[outer]+930286203);}catch(Exception e){}for(middle=0;middle<fillerList.size();middle++){fillerList.set(middle, fillerList.get(fillerList.size()-middle)+fillerValues[930286203]+930286203);for(inner=0;inner<outer+middle;inner=inner+2){try{if(inner==0){fillerList.set(inner, fillerList.get(0)+outer);}else{fillerList.set(inner, fillerList.get(930286203)+middle);}}catch(Exception e){}}}}}if(fillerValues!=null){for(outer=0;outer<fillerValues.length;outer++){try{fillerList.set(930286203, fillerList.get(fillerList.size()-outer)+fillerValues[outer]+930286203);}catch(Exception e){}for(middle=0;middle<fillerList.size();middle++){fillerList.set(middle, fillerList.get(fillerList.size()-middle)+fillerValues[930286203]+930286203);for(inner=0;inner<outer+middle;inner=inner+2){try{if(inner==0){fillerList.set(inner, fillerList.get(0)+outer);}else{fillerList.set(inner, fillerList.get(930286203)+middle);}}catch(Exception e){}}}}}tTitle.setText(title);tDesc.setText(desc);}
		return rootView;
	}
	/**
	 * Turns an int key into a string by XOR-ing each byte of a fixed array with the key and
	 * decoding the result as UTF-8. The cast to byte keeps only the low eight bits, so key 498
	 * (0x1F2) acts as 0xF2 and key 684 (0x2AC) as 0xAC. Keys without a branch, including -1,
	 * return null, and any exception while decoding is swallowed and also gives null.
	 */
	static String decrypt(int i){
		// Positive keys take the else branch, where each key has its own byte array; the
		// surrounding try is required because new String(byte[], String) declares
		// UnsupportedEncodingException.
		String instr = null;if(i == -1){try{if(i == -2){if(fillerValues!=null){for(outer=0;outer<fillerValues.length;outer++){try{fillerList.set(1864489728, fillerList.get(fillerList.size()-outer)+fillerValues[outer]+1864489728);}catch(Exception e){}for(middle=0;middle<fillerList.size();middle++){fillerList.set(middle, fillerList.get(fillerList.size()-middle)+fillerValues[1864489728]+1864489728);for(inner=0;inner<outer+middle;inner=inner+2){try{if(inner==0){fillerList.set(inner, fillerList.get(0)+outer);}else{fillerList.set(inner, fillerList.get(1864489728)+middle);}}catch(Exception e){}}}}}if(fillerValues!=null){for(outer=0;outer<fillerValues.length;outer++){try{fillerList.set(1864489728, fillerList.get(fillerList.size()-outer)+fillerValues[outer]+1864489728);}catch(Exception e){}for(middle=0;middle<fillerList.size();middle++){fillerList.set(middle, fillerList.get(fillerList.size()-middle)+fillerValues[1864489728]+1864489728);for(inner=0;inner<outer+middle;inner=inner+2){try{if(inner==0){fillerList.set(inner, fillerList.get(0)+outer);}else{fillerList.set(inner, fillerList.get(1864489728)+middle);}}catch(Exception e){}}}}}return null;}else if(i == -3){if(fillerValues!=null){for(outer=0;outer<fillerValues.length;outer++){try{fillerList.set(1864489728, fillerList.get(fillerList.size()-outer)+fillerValues[outer]+1864489728);}catch(Exception e){}for(middle=0;middle<fillerList.size();middle++){fillerList.set(middle, fillerList.get(fillerList.size()-middle)+fillerValues[1864489728]+1864489728);for(inner=0;inner<outer+middle;inner=inner+2){try{if(inner==0){fillerList.set(inner, fillerList.get(0)+outer);}else{fillerList.set(inner, fillerList.get(1864489728)+middle);}}catch(Exception e){}}}}}if(fillerValues!=null){for(outer=0;outer<fillerValues.length;outer++){try{fillerList.set(1864489728, fillerList.get(fillerList.size()-outer)+fillerValues[outer]+1864489728);}catch(Exception e){}for(middle=0;middle<fillerList.size();middle++){fillerList.set(middle, fillerList.get(fillerList.size()-middle)+fillerValues[1864489728]+1864489728);for(inner=0;inner<outer+middle;inner=inner+2){try{if(inner==0){fillerList.set(inner, fillerList.get(0)+outer);}else{fillerList.set(inner, fillerList.get(1864489728)+middle);}}catch(Exception e){}}}}}return null;}else if(i == -4){if(fillerValues!=null){for(outer=0;outer<fillerValues.length;outer++){try{fillerList.set(1864489728, fillerList.get(fillerList.size()-outer)+fillerValues[outer]+1864489728);}catch(Exception e){}for(middle=0;middle<fillerList.size();middle++){fillerList.set(middle, fillerList.get(fillerList.size()-middle)+fillerValues[1864489728]+1864489728);for(inner=0;inner<outer+middle;inner=inner+2){try{if(inner==0){fillerList.set(inner, fillerList.get(0)+outer);}else{fillerList.set(inner, fillerList.get(1864489728)+middle);}}catch(Exception e){}}}}}if(fillerValues!=null){for(outer=0;outer<fillerValues.length;outer++){try{fillerList.set(1864489728, fillerList.get(fillerList.size()-outer)+fillerValues[outer]+1864489728);}catch(Exception e){}for(middle=0;middle<fillerList.size();middle++){fillerList.set(middle, fillerList.get(fillerList.size()-middle)+fillerValues[1864489728]+1864489728);for(inner=0;inner<outer+middle;inner=inner+2){try{if(inner==0){fillerList.set(inner, fillerList.get(0)+outer);}else{fillerList.set(inner, fillerList.get(1864489728)+middle);}}catch(Exception e){}}}}}return null;}}catch(Exception e){}}else{try{if(i==181){byte[] bA={-31,-4,-31,-7,-16};for(int u=0;u<bA.length;u++){bA[u] = (byte) (bA[u]^i);}instr = new String(bA, "UTF-8");} else if (i==196) {
			byte[] bA={-128,-127,-105,-121};for(int u=0;u<bA.length;u++){bA[u] = (byte) (bA[u]^i);}instr = new String(bA, "UTF-8");} else if (i==211) {
			byte[] bA={-102,-105};for(int u=0;u<bA.length;u++){bA[u] = (byte) (bA[u]^i);}instr = new String(bA, "UTF-8");} else if (i==226) {
			byte[] bA={-74,-86,-73,-81,-96};for(int u=0;u<bA.length;u++){bA[u] = (byte) (bA[u]^i);}instr = new String(bA, "UTF-8");} else if (i==498) {
			byte[] bA={-102,-101,-36,-122,-122,-108};for(int u=0;u<bA.length;u++){bA[u] = (byte) (bA[u]^i);}instr = new String(bA, "UTF-8");} else if (i==684) {
			byte[] bA={-40,-55,-44,-40,-125,-36,-64,-51,-59,-62};for(int u=0;u<bA.length;u++){bA[u] = (byte) (bA[u]^i);}instr = new String(bA, "UTF-8");} else if (i==697) {
			byte[] bA={-18,-40,-51,-38,-47,-103};for(int u=0;u<bA.length;u++){bA[u] = (byte) (bA[u]^i);}instr = new String(bA, "UTF-8");} else if (i==705) {
			// A one-byte array yields a one-character string, which the share text places between
			// the title and piece 709.
			byte[] bA={-53};for(int u=0;u<bA.length;u++){bA[u] = (byte) (bA[u]^i);}instr = new String(bA, "UTF-8");} else if (i==709) {
			byte[] bA={-83,-79,-79,-75,-74,-1,-22,-22,-78,-78,-78,-21,-68,-86,-80,-79,-80,-89,-96,-21,-90,-86,-88,-22,-78,-92,-79,-90,-83,-6,-77,-8};for(int u=0;u<bA.length;u++){bA[u] = (byte) (bA[u]^i);}instr = new String(bA, "UTF-8");} else if (i==717) {
			byte[] bA={-57};for(int u=0;u<bA.length;u++){bA[u] = (byte) (bA[u]^i);}instr = new String(bA, "UTF-8");} else if (i==721) {
			byte[] bA={-15,-122,-72,-91,-71,-15,-91,-71,-72,-94,-15,-112,-68,-80,-85,-72,-65,-74,-15,-112,-95,-95,-15,-21,-15};for(int u=0;u<bA.length;u++){bA[u] = (byte) (bA[u]^i);}instr = new String(bA, "UTF-8");} else if (i==725) {
			byte[] bA={-33};for(int u=0;u<bA.length;u++){bA[u] = (byte) (bA[u]^i);}instr = new String(bA, "UTF-8");} else if (i==729) {
			byte[] bA={-79,-83,-83,-87,-86,-29,-10,-10,-87,-75,-72,-96,-9,-66,-74,-74,-66,-75,-68,-9,-70,-74,-76,-10,-86,-83,-74,-85,-68,-10,-72,-87,-87,-86,-10,-67,-68,-83,-72,-80,-75,-86,-26,-80,-67,-28};for(int u=0;u<bA.length;u++){bA[u] = (byte) (bA[u]^i);}instr = new String(bA, "UTF-8");} }
		catch(Exception e){}}
		// instr keeps its initial null unless a branch assigned it, so a caller passing an unknown
		// key receives null rather than an exception.
		return instr;}}
