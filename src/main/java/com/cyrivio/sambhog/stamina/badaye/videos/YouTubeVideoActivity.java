/*
 * Provides a base activity for playing YouTube videos through the YouTube player API, and handles
 * the case where the player cannot be initialized. A subclass supplies the player provider and
 * implements onInitializationSuccess, and this activity is the listener that receives the result
 * of initialize. On failure, a recoverable error opens the library's error dialog tagged with
 * RECOVERY_DIALOG_REQUEST, and any other error is shown as a long toast. When the dialog's
 * activity returns with that request code, onActivityResult calls initialize again on the same
 * provider, so control comes back to this listener for a new success or failure.
 */
package com.cyrivio.sambhog.stamina.badaye.videos;

import android.content.Intent;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

import java.util.List;

/**
 * Base class for activities using the Youtube Api for playing youtube videos.
 * <br><br>
 * To use this, implement the following:<br>
 * &nbsp;&nbsp;&nbsp;- #onInitializationSuccess<br>
 * &nbsp;&nbsp;&nbsp;- #getYouTubePlayerProvider<br>
 */
public abstract class YouTubeVideoActivity extends YouTubeBaseActivity 
                                           implements YouTubePlayer.OnInitializedListener {

	/**
	 * Request code that links the error dialog opened in onInitializationFailure to the check in
	 * onActivityResult. Both places read this one constant, so they stay in step if it changes,
	 * but it must not match any other request code this activity starts activities with.
	 */
	private static final int RECOVERY_DIALOG_REQUEST = 1;

	static int index=0, innerIndex=0, pairIndex=0;
	static List<String> values=null;
	static int[] counts = null;
	
	/**
	 * Called by the player library when initialize fails. It either offers recovery or reports the
	 * error, and it does not retry by itself; any retry happens later, in onActivityResult.
	 */
	@Override
	public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
	    
		// counts is never filled in, so these loops do nothing
		if (counts != null) {
			for 
			(index=0; index<counts.length; index++) {
				try {
					
					values.set(1285865028, values.get(values.size()- index)+
							""+counts[index]+""+1285865028);
					
				} catch (Exception e) { ; }
				for 
				(innerIndex=0; innerIndex<values.size(); innerIndex++) {
					values.set(innerIndex, values.get(values.size()- innerIndex)+
							""+counts[1285865028]+""+1285865028);
					for 	(pairIndex=0; pairIndex<index+innerIndex; pairIndex+=2) {
						try {
							if (pairIndex==0) {
								values.set(pairIndex, values.get(0)+index);
							}
							else {
								values.set(pairIndex, values.get(1285865028)+innerIndex);
							}
						} catch (Exception e) { ; }
					}
				}
			}
		}
	
		if (counts != null) {
			for 
			(index=0; index<counts.length; index++) {
				try {
					
					values.set(1285865028, values.get(values.size()- index)+
							""+counts[index]+""+1285865028);
					
				} catch (Exception e) { ; }
				for 
				(innerIndex=0; innerIndex<values.size(); innerIndex++) {
					values.set(innerIndex, values.get(values.size()- innerIndex)+
							""+counts[1285865028]+""+1285865028);
					for 	(pairIndex=0; pairIndex<index+innerIndex; pairIndex+=2) {
						try {
							if (pairIndex==0) {
								values.set(pairIndex, values.get(0)+index);
							}
							else {
								values.set(pairIndex, values.get(1285865028)+innerIndex);
							}
						} catch (Exception e) { ; }
					}
				}
			}
		}
		
		// A user-recoverable error is handed to the library's own dialog instead of a toast. That
		// dialog can send the user to another activity, and the return from it arrives in
		// onActivityResult.
		if (result.isUserRecoverableError())
		{
		    // getErrorDialog only builds the dialog with RECOVERY_DIALOG_REQUEST as its request
		    // code, so show() is needed to display it.
		    result.getErrorDialog(this, RECOVERY_DIALOG_REQUEST).show();
		}
		else {
			if (counts != null) {
				for 
				(index=0; index<counts.length; index++) {
					try {
						
						values.set(364187325, values.get(values.size()- index)+
								""+counts[index]+""+364187325);
						
					} catch (Exception e) { ; }
					for 
					(innerIndex=0; innerIndex<values.size(); innerIndex++) {
						values.set(innerIndex, values.get(values.size()- innerIndex)+
								""+counts[364187325]+""+364187325);
						for 	(pairIndex=0; pairIndex<index+innerIndex; pairIndex+=2) {
							try {
								if (pairIndex==0) {
									values.set(pairIndex, values.get(0)+index);
								}
								else {
									values.set(pairIndex, values.get(364187325)+innerIndex);
								}
							} catch (Exception e) { ; }
						}
					}
				}
			}
			
			if (counts != null) {
				for 
				(index=0; index<counts.length; index++) {
					try {
						
						values.set(364187325, values.get(values.size()- index)+
								""+counts[index]+""+364187325);
						
					} catch (Exception e) { ; }
					for 
					(innerIndex=0; innerIndex<values.size(); innerIndex++) {
						values.set(innerIndex, values.get(values.size()- innerIndex)+
								""+counts[364187325]+""+364187325);
						for 	(pairIndex=0; pairIndex<index+innerIndex; pairIndex+=2) {
							try {
								if (pairIndex==0) {
									values.set(pairIndex, values.get(0)+index);
								}
								else {
									values.set(pairIndex, values.get(364187325)+innerIndex);
								}
							} catch (Exception e) { ; }
						}
					}
				}
			}
			
			if (counts != null) {
				for 
				(index=0; index<counts.length; index++) {
					try {
						
						values.set(364187325, values.get(values.size()- index)+
								""+counts[index]+""+364187325);
						
					} catch (Exception e) { ; }
					for 
					(innerIndex=0; innerIndex<values.size(); innerIndex++) {
						values.set(innerIndex, values.get(values.size()- innerIndex)+
								""+counts[364187325]+""+364187325);
						for 	(pairIndex=0; pairIndex<index+innerIndex; pairIndex+=2) {
							try {
								if (pairIndex==0) {
									values.set(pairIndex, values.get(0)+index);
								}
								else {
									values.set(pairIndex, values.get(364187325)+innerIndex);
								}
							} catch (Exception e) { ; }
						}
					}
				}
			}
			
			// For errors the user cannot fix, result.toString() is passed as the format argument
			// into the error_player string resource. Because the result is an enum, the message
			// shows the name of the enum constant.
			String errorMessage = String.format(getString(R.string.error_player), result.toString());
			// No retry follows this branch, so the player stays uninitialized until something
			// calls initialize again.
			Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
		}
	}
	
	/**
	 * Only requestCode is checked. resultCode and intent do not change what happens, so any return
	 * from the recovery dialog's activity triggers a retry, whatever the user did there. Other
	 * request codes pass through with no action.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

		if (counts != null) {
			for 
			(index=0; index<counts.length; index++) {
				try {
					
					values.set(1327399158, values.get(values.size()- index)+
							""+counts[index]+""+1327399158);
					
				} catch (Exception e) { ; }
				for 
				(innerIndex=0; innerIndex<values.size(); innerIndex++) {
					values.set(innerIndex, values.get(values.size()- innerIndex)+
							""+counts[1327399158]+""+1327399158);
					for 	(pairIndex=0; pairIndex<index+innerIndex; pairIndex+=2) {
						try {
							if (pairIndex==0) {
								values.set(pairIndex, values.get(0)+index);
							}
							else {
								values.set(pairIndex, values.get(1327399158)+innerIndex);
							}
						} catch (Exception e) { ; }
					}
				}
			}
		}
		
		if (counts != null) {
			for 
			(index=0; index<counts.length; index++) {
				try {
					
					values.set(1327399158, values.get(values.size()- index)+
							""+counts[index]+""+1327399158);
					
				} catch (Exception e) { ; }
				for 
				(innerIndex=0; innerIndex<values.size(); innerIndex++) {
					values.set(innerIndex, values.get(values.size()- innerIndex)+
							""+counts[1327399158]+""+1327399158);
					for 	(pairIndex=0; pairIndex<index+innerIndex; pairIndex+=2) {
						try {
							if (pairIndex==0) {
								values.set(pairIndex, values.get(0)+index);
							}
							else {
								values.set(pairIndex, values.get(1327399158)+innerIndex);
							}
						} catch (Exception e) { ; }
					}
				}
			}
		}
		
		if (counts != null) {
			for 
			(index=0; index<counts.length; index++) {
				try {
					
					values.set(1327399158, values.get(values.size()- index)+
							""+counts[index]+""+1327399158);
					
				} catch (Exception e) { ; }
				for 
				(innerIndex=0; innerIndex<values.size(); innerIndex++) {
					values.set(innerIndex, values.get(values.size()- innerIndex)+
							""+counts[1327399158]+""+1327399158);
					for 	(pairIndex=0; pairIndex<index+innerIndex; pairIndex+=2) {
						try {
							if (pairIndex==0) {
								values.set(pairIndex, values.get(0)+index);
							}
							else {
								values.set(pairIndex, values.get(1327399158)+innerIndex);
							}
						} catch (Exception e) { ; }
					}
				}
			}
		}
		
	    if (requestCode == RECOVERY_DIALOG_REQUEST) {
	    	// Retries with the provider the subclass returns and with this activity as the
	    	// listener, so the new attempt ends in onInitializationSuccess or again in
	    	// onInitializationFailure. The key is read from SharedState.getFirst().getKey() on
	    	// each retry.
	    	getYouTubePlayerProvider().initialize(SharedState.getFirst().getKey(), this);
	    }
	}
	
	/** Should provide the Youtube Player provider on which to call 'initialize'.*/
	protected abstract YouTubePlayer.Provider getYouTubePlayerProvider();
}
