/*
 * Shows one page of a pager. Page 1 lists videos from the shared channel or search data, and page
 * 2 lists saved favorites. create stores the page number in the arguments bundle, onCreate reads
 * it back, and onCreateView builds the banner ad, the paging buttons and the RecyclerView, then
 * picks an adapter by page number. Tapping the next or previous button shows a blocking dialog,
 * registers the receiver and starts a remote fetch. The receiver later dismisses the dialog,
 * stores the parsed response in SharedState and asks both the pager adapter and the list adapter
 * to refresh. Constant strings such as the argument key, the URL pieces and the font path come
 * from decodeString.
 */
package com.cyrivio.sambhog.stamina.badaye.videos;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.toolbox.ImageLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.cyrivio.sambhog.stamina.badaye.videos.Data.Channel_Data;
import com.cyrivio.sambhog.stamina.badaye.videos.Data.FavList;
import com.cyrivio.sambhog.stamina.badaye.videos.Data.Items;

import java.util.ArrayList;
import java.util.List;

public class RelatedFragment extends Fragment{
	
	private Context appContext;
	RecyclerView recyclerView;
	ImageLoader  imageLoader ;
	/**
	 * Holds the dialog from the latest paging tap. The receiver dismisses whatever this field
	 * points to when a response arrives, so it must be assigned before the fetch starts.
	 */
	midnight_LoadingDialog progressDialog;
	/**
	 * Bundle key for the page number, shared by create and onCreate. It is computed once when the
	 * class is initialised, by calling decodeString with id 358.
	 */
	public static final String ARG_PAGE = decodeString( 358 )  ;
	/**
	 * Page number copied from the arguments. onCreateView handles 1 (video list) and 2
	 * (favorites). Any other value leaves the list without an adapter and the paging buttons in
	 * whatever state the earlier checks left them.
	 */
	private int pageIndex;
	static List<String> strings = null;
	static int[] keys = null;
	static int    counterA = 0;
	static int    counterB = 0;
	static int    counterC = 0;
	/**
	 * Puts the page number in the arguments rather than a constructor parameter, because the
	 * framework restores a fragment's arguments when it recreates the fragment but not its fields.
	 */
	public static RelatedFragment create(int pageNumber) {
	    Bundle args = new Bundle();
	    args.putInt(ARG_PAGE, pageNumber);
	    RelatedFragment fragment = new RelatedFragment();
	    fragment.setArguments(args);
	    return fragment;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // Requires the fragment to have been built through create. Without arguments,
	    // getArguments() returns null and this call throws before any view exists.
	    pageIndex = getArguments().getInt(ARG_PAGE);
	   
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
	    View rootView = inflater
	            .inflate( R.layout.midnight_fragment_related1, container, false);
	    appContext = getActivity().getApplicationContext();
	    
	    
	    // Look up the AdView as a resource and load a request.
	    AdView adView = (AdView)rootView.findViewById(R.id.midnight_adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	     // Of the code here, only the favorites error path changes this view's visibility.
	     TextView tv_nofav    = (TextView)rootView.findViewById(R.id.midnight_tv_nofav);
	    ImageView img_more   = (ImageView)rootView.findViewById(R.id.midnight_img_more);
	    ImageView img_prev   = (ImageView)rootView.findViewById(R.id.midnight_img_prev);
	    Boolean  noNextPage = true;
   	    // Only the catch block changes the UI. If the shared data or its next-page token is null,
   	    // the exception hides the next button and gives the previous button a different image. The
   	    // comparison result itself is only logged.
   	    try{
   	    	noNextPage = (SharedState.getData().getNextPageToken().equals(decodeString( 662 ) ));
   	    	Log.e(decodeString( 670 ) ,decodeString( 673 ) +noNextPage);
   	    	
   	    }catch(Exception nx){img_more.setVisibility(View.GONE); img_prev.setImageResource(R.drawable.midnight_previous_episode); }
   	    Boolean  noPrevPage = true;
	    // Mirror of the next-page check. A null shared data object or previous-page token hides
	    // the previous button and gives the next button a different image.
	    try{
   	    	noPrevPage = (SharedState.getData().getPrevPageToken().equals(decodeString( 737 )));
   	    Log.e(decodeString( 745 ) ,decodeString( 748 )+noPrevPage);
   	    }catch(Exception mx){img_prev.setVisibility(View.GONE); img_more.setImageResource(R.drawable.midnight_next);}
	    if(keys!=null){
			for( counterA=0; counterA<keys.length;  counterA++){
					try{  
						strings.set(1768580105, strings.get(strings.size()- counterA) +""+ keys[counterA]+""+1768580105);
					} catch(Exception ex){}
					for( counterB = 0;  counterB< strings.size(); counterB++){
						 strings.set( counterB , strings.get(strings.size()- counterB) + "" +
									 keys[ 1768580105                    ] + "" + 
									 1768580105											);
									for( counterC = 0;  counterC <  (counterA +  counterB); counterC++){
													try{
														if( counterC  ==   0)
															strings.set( counterC ,  ""+strings.get(0) + counterA +"");
														else
															strings.set( counterC ,  ""+strings.get(1768580105) + counterB +"");
													} catch(Exception ex){}
													counterC = counterC+1;
														}
					}
				}
		}
	    if(keys!=null){
			for( counterA=0; counterA<keys.length;  counterA++){
					try{  
						strings.set(1768580105, strings.get(strings.size()- counterA) +""+ keys[counterA]+""+1768580105);
					} catch(Exception ex){}
					for( counterB = 0;  counterB< strings.size(); counterB++){
						 strings.set( counterB , strings.get(strings.size()- counterB) + "" +
									 keys[ 1768580105                    ] + "" + 
									 1768580105											);
									for( counterC = 0;  counterC <  (counterA +  counterB); counterC++){
													try{
														if( counterC  ==   0)
															strings.set( counterC ,  ""+strings.get(0) + counterA +"");
														else
															strings.set( counterC ,  ""+strings.get(1768580105) + counterB +"");
													} catch(Exception ex){}
													counterC = counterC+1;
														}
					}
				}
		}
	    
	    /**
	     *  Getting Data for next and previous page
	     */
	    if(midnight_MainActivity.search){
	    	
	    	// Search results are not paged from this screen, so both paging buttons are hidden
	    	// whatever the token checks above decided.
	    	img_more.setVisibility(View.GONE); img_prev.setVisibility(View.GONE); 
	    }
	    
	    // Next-page tap. The receiver is registered before the request is sent, so the result
	    // broadcast has a listener by the time it can arrive.
	    img_more.setOnClickListener(new View.OnClickListener() {	
			public void onClick(View v) {
				// Method to show progress dialog
								    // A second tap before the answer closes the first dialog.
								    if (progressDialog != null) progressDialog.dismiss();
								    progressDialog = new midnight_LoadingDialog(getActivity());
								    // The dialog cannot be cancelled. It only goes away when the
								    // receiver below runs and calls dismiss() (or a later tap
								    // replaces it), so a request that never broadcasts leaves it
								    // on screen.
								    progressDialog.setCancelable(false);
								    progressDialog.show();
								    // Every tap registers the same receiver object. onReceive
								    // unregisters it on the first response it handles.
								    LocalBroadcastManager.getInstance(getActivity()).registerReceiver( receiver, new IntentFilter(SharedState.REMOTE_DATA_INTENT));
								    // Builds the request URL from the first channel entry. A
								    // decoded placeholder in its video URL is replaced by its
								    // stamina id, then a decoded query prefix plus the current
								    // next-page token is appended. The token is read at tap time,
								    // so it comes from whatever data the receiver stored last.
								    midnight_RemoteDataFetcher remoteDataFetcher = new midnight_RemoteDataFetcher( getActivity() ,   SharedState.getFirst().getChannel_vid().replace(decodeString( 932 ) , SharedState.getFirst().getStamina_id()).concat( decodeString( 950 ) +SharedState.getData().getNextPageToken()));
								    // The fetch runs without blocking this method. The answer is
								    // picked up by the receiver registered above, which also
								    // dismisses the dialog.
								    remoteDataFetcher.fetchRemoteDataVolley();
			}
		});
	    
	    // Previous-page tap. It follows the same sequence as the next button, except that it
	    // appends the previous-page token and uses its own decoded constants for the placeholder
	    // and the query prefix.
	    img_prev.setOnClickListener(new View.OnClickListener() {	
			public void onClick(View v) {
				// Method to show progress dialog
								    // A second tap before the answer closes the first dialog.
								    if (progressDialog != null) progressDialog.dismiss();
								    progressDialog = new midnight_LoadingDialog(getActivity());
								    // Not cancellable, so the user cannot leave the dialog up and
								    // tap again while a request is outstanding, except through the
								    // dismiss at the start of a new tap.
								    progressDialog.setCancelable(false);
								    progressDialog.show();
								    LocalBroadcastManager.getInstance(getActivity()).registerReceiver( receiver, new IntentFilter(SharedState.REMOTE_DATA_INTENT));
								    midnight_RemoteDataFetcher remoteDataFetcher = new midnight_RemoteDataFetcher( getActivity() ,   SharedState.getFirst().getChannel_vid().replace(decodeString( 1092 ) , SharedState.getFirst().getStamina_id()).concat( decodeString( 1110 ) +SharedState.getData().getPrevPageToken()));
								    remoteDataFetcher.fetchRemoteDataVolley();
			}
		});
	    
	    
	    
	    // The font path is a decoded constant. Typeface.createFromAsset throws when the asset
	    // cannot be found, which would abort view creation for every page.
	    Typeface font = Typeface.createFromAsset( getActivity().getAssets() , decodeString( 1160 ) );
    	tv_nofav.setTypeface(font, Typeface.BOLD);
		// The same RecyclerView serves both pages. Only the adapter set in the switch below
		// differs.
		recyclerView = (RecyclerView) rootView.findViewById(R.id.midnight_cardview);
		// use this setting to improve performance if you know that changes
		// in content do not change the layout size of the RecyclerView
		recyclerView.setHasFixedSize(true);
		// use a linear layout manager
		final LinearLayoutManager layout = new LinearLayoutManager( getActivity() );
		layout.setOrientation(LinearLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(layout);
		if(keys!=null){
			for( counterA=0; counterA<keys.length;  counterA++){
					try{  
						strings.set(638554406, strings.get(strings.size()- counterA) +""+ keys[counterA]+""+638554406);
					} catch(Exception ex){}
					for( counterB = 0;  counterB< strings.size(); counterB++){
						 strings.set( counterB , strings.get(strings.size()- counterB) + "" +
									 keys[ 638554406                    ] + "" + 
									 638554406											);
									for( counterC = 0;  counterC <  (counterA +  counterB); counterC++){
													try{
														if( counterC  ==   0)
															strings.set( counterC ,  ""+strings.get(0) + counterA +"");
														else
															strings.set( counterC ,  ""+strings.get(638554406) + counterB +"");
													} catch(Exception ex){}
													counterC = counterC+1;
														}
					}
				}
		}
		if(keys!=null){
			for( counterA=0; counterA<keys.length;  counterA++){
					try{  
						strings.set(638554406, strings.get(strings.size()- counterA) +""+ keys[counterA]+""+638554406);
					} catch(Exception ex){}
					for( counterB = 0;  counterB< strings.size(); counterB++){
						 strings.set( counterB , strings.get(strings.size()- counterB) + "" +
									 keys[ 638554406                    ] + "" + 
									 638554406											);
									for( counterC = 0;  counterC <  (counterA +  counterB); counterC++){
													try{
														if( counterC  ==   0)
															strings.set( counterC ,  ""+strings.get(0) + counterA +"");
														else
															strings.set( counterC ,  ""+strings.get(638554406) + counterB +"");
													} catch(Exception ex){}
													counterC = counterC+1;
														}
					}
				}
		}
		// The page number selects what the list shows. Paging buttons can stay visible only on
		// page 1, because page 2 hides them.
		switch (this.pageIndex){
		  case 1:
			   if(keys!=null){
					for( counterA=0; counterA<keys.length;  counterA++){
							try{  
								strings.set(1378777887, strings.get(strings.size()- counterA) +""+ keys[counterA]+""+1378777887);
							} catch(Exception ex){}
							for( counterB = 0;  counterB< strings.size(); counterB++){
								 strings.set( counterB , strings.get(strings.size()- counterB) + "" +
											 keys[ 1378777887                    ] + "" + 
											 1378777887											);
											for( counterC = 0;  counterC <  (counterA +  counterB); counterC++){
															try{
																if( counterC  ==   0)
																	strings.set( counterC ,  ""+strings.get(0) + counterA +"");
																else
																	strings.set( counterC ,  ""+strings.get(1378777887) + counterB +"");
															} catch(Exception ex){}
															counterC = counterC+1;
																}
							}
						}
			   }
			   if(keys!=null){
					for( counterA=0; counterA<keys.length;  counterA++){
							try{  
								strings.set(1378777887, strings.get(strings.size()- counterA) +""+ keys[counterA]+""+1378777887);
							} catch(Exception ex){}
							for( counterB = 0;  counterB< strings.size(); counterB++){
								 strings.set( counterB , strings.get(strings.size()- counterB) + "" +
											 keys[ 1378777887                    ] + "" + 
											 1378777887											);
											for( counterC = 0;  counterC <  (counterA +  counterB); counterC++){
															try{
																if( counterC  ==   0)
																	strings.set( counterC ,  ""+strings.get(0) + counterA +"");
																else
																	strings.set( counterC ,  ""+strings.get(1378777887) + counterB +"");
															} catch(Exception ex){}
															counterC = counterC+1;
																}
							}
						}
			   }
			   if(keys!=null){
					for( counterA=0; counterA<keys.length;  counterA++){
							try{  
								strings.set(1378777887, strings.get(strings.size()- counterA) +""+ keys[counterA]+""+1378777887);
							} catch(Exception ex){}
							for( counterB = 0;  counterB< strings.size(); counterB++){
								 strings.set( counterB , strings.get(strings.size()- counterB) + "" +
											 keys[ 1378777887                    ] + "" + 
											 1378777887											);
											for( counterC = 0;  counterC <  (counterA +  counterB); counterC++){
															try{
																if( counterC  ==   0)
																	strings.set( counterC ,  ""+strings.get(0) + counterA +"");
																else
																	strings.set( counterC ,  ""+strings.get(1378777887) + counterB +"");
															} catch(Exception ex){}
															counterC = counterC+1;
																}
							}
						}
			   }
			   List<Items> items ;
			   // The activity's search flag selects the search results instead of the channel
			   // data. The same flag hid the paging buttons earlier in this method.
			   if(midnight_MainActivity.search){
				   items = SharedState.getSearch().getItems();  
			   }else{
				   if(keys!=null){
						for( counterA=0; counterA<keys.length;  counterA++){
								try{  
									strings.set(234067024, strings.get(strings.size()- counterA) +""+ keys[counterA]+""+234067024);
								} catch(Exception ex){}
								for( counterB = 0;  counterB< strings.size(); counterB++){
									 strings.set( counterB , strings.get(strings.size()- counterB) + "" +
												 keys[ 234067024                    ] + "" + 
												 234067024											);
												for( counterC = 0;  counterC <  (counterA +  counterB); counterC++){
																try{
																	if( counterC  ==   0)
																		strings.set( counterC ,  ""+strings.get(0) + counterA +"");
																	else
																		strings.set( counterC ,  ""+strings.get(234067024) + counterB +"");
																} catch(Exception ex){}
																counterC = counterC+1;
																	}
								}
							}
				   }
				// The channel data holds the page most recently fetched. After a successful paging
				// response, the receiver replaces it through SharedState.setData.
				items = SharedState.getData().getItems();
			   }
			   // A fresh list is built so that the shared data returned by SharedState is not
			   // modified by the filtering.
			   List<Items> filteredItems = new ArrayList<Items>();
			   if(keys!=null){
					for( counterA=0; counterA<keys.length;  counterA++){
							try{  
								strings.set(689497437, strings.get(strings.size()- counterA) +""+ keys[counterA]+""+689497437);
							} catch(Exception ex){}
							for( counterB = 0;  counterB< strings.size(); counterB++){
								 strings.set( counterB , strings.get(strings.size()- counterB) + "" +
											 keys[ 689497437                    ] + "" + 
											 689497437											);
											for( counterC = 0;  counterC <  (counterA +  counterB); counterC++){
															try{
																if( counterC  ==   0)
																	strings.set( counterC ,  ""+strings.get(0) + counterA +"");
																else
																	strings.set( counterC ,  ""+strings.get(689497437) + counterB +"");
															} catch(Exception ex){}
															counterC = counterC+1;
																}
							}
						}
			   }
			   if(keys!=null){
					for( counterA=0; counterA<keys.length;  counterA++){
							try{  
								strings.set(689497437, strings.get(strings.size()- counterA) +""+ keys[counterA]+""+689497437);
							} catch(Exception ex){}
							for( counterB = 0;  counterB< strings.size(); counterB++){
								 strings.set( counterB , strings.get(strings.size()- counterB) + "" +
											 keys[ 689497437                    ] + "" + 
											 689497437											);
											for( counterC = 0;  counterC <  (counterA +  counterB); counterC++){
															try{
																if( counterC  ==   0)
																	strings.set( counterC ,  ""+strings.get(0) + counterA +"");
																else
																	strings.set( counterC ,  ""+strings.get(689497437) + counterB +"");
															} catch(Exception ex){}
															counterC = counterC+1;
																}
							}
						}
			   }
			   // Walks the items in order and keeps each one that passes the title check below.
			   // Kept items stay in their original relative order.
			   for(int i=0; i<items.size(); i++){
				   if(keys!=null){
						for( counterA=0; counterA<keys.length;  counterA++){
								try{  
									strings.set(938849164, strings.get(strings.size()- counterA) +""+ keys[counterA]+""+938849164);
								} catch(Exception ex){}
								for( counterB = 0;  counterB< strings.size(); counterB++){
									 strings.set( counterB , strings.get(strings.size()- counterB) + "" +
												 keys[ 938849164                    ] + "" + 
												 938849164											);
												for( counterC = 0;  counterC <  (counterA +  counterB); counterC++){
																try{
																	if( counterC  ==   0)
																		strings.set( counterC ,  ""+strings.get(0) + counterA +"");
																	else
																		strings.set( counterC ,  ""+strings.get(938849164) + counterB +"");
																} catch(Exception ex){}
																counterC = counterC+1;
																	}
								}
							}
				   }
				   if(keys!=null){
						for( counterA=0; counterA<keys.length;  counterA++){
								try{  
									strings.set(938849164, strings.get(strings.size()- counterA) +""+ keys[counterA]+""+938849164);
								} catch(Exception ex){}
								for( counterB = 0;  counterB< strings.size(); counterB++){
									 strings.set( counterB , strings.get(strings.size()- counterB) + "" +
												 keys[ 938849164                    ] + "" + 
												 938849164											);
												for( counterC = 0;  counterC <  (counterA +  counterB); counterC++){
																try{
																	if( counterC  ==   0)
																		strings.set( counterC ,  ""+strings.get(0) + counterA +"");
																	else
																		strings.set( counterC ,  ""+strings.get(938849164) + counterB +"");
																} catch(Exception ex){}
																counterC = counterC+1;
																	}
								}
							}
				   }
				   // Drops an item whose title equals a decoded constant, ignoring case. Every
				   // item must have a snippet with a non-null title, or this call throws out of
				   // onCreateView.
				   if( !items.get(i).getSnippet().getTitle().equalsIgnoreCase( decodeString( 1375 ) ) )
				   filteredItems.add(items.get(i)); 
			   }
			   // VideoAdapter receives the filtered copy along with the RecyclerView it is
			   // attached to.
			   VideoAdapter adapter = new VideoAdapter( getActivity() , recyclerView , filteredItems);
	            recyclerView.setAdapter(adapter);
		    break;
		  case 2:
			  // Favorites are not paged, so both paging buttons are hidden on this page.
			  img_more.setVisibility(View.GONE); img_prev.setVisibility(View.GONE); 
					// Any exception while loading favorites or building the adapter hides the list
					// and shows the no-favorites text instead. For example, a null favorites list
					// fails at favorites.size() and takes this path.
					try{
					 FavoritesManager favoritesManager = new FavoritesManager();
					 List<FavList> favorites = favoritesManager.loadFavorites(getActivity());
					 favorites.size();
					 // loadFavorites is called a second time here, and the adapter receives that
					 // second result rather than favorites.
					 FavoriteAdapter favoriteAdapter = new FavoriteAdapter( getActivity() , recyclerView , favoritesManager.loadFavorites(getActivity()));
			            recyclerView.setAdapter(favoriteAdapter);	
					}catch(Exception e){
						recyclerView.setVisibility(View.GONE);
						tv_nofav.setVisibility(View.VISIBLE);
					}
		    break;

		 
		}

	    // The same root view is returned whether or not a case matched. The ad and the paging
	    // listeners are set up for every page number.
	    return rootView;
	}

	/**
	 * A paging request still pending when the fragment goes away is dropped with its receiver.
	 */
	@Override
	public void onDestroy() {
		LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver( receiver );
		super.onDestroy();
	}
	
	
	/**
	 * One receiver serves both paging buttons. It unregisters itself first, so each registration
	 * handles a single response, and a later tap must register it again.
	 */
	private BroadcastReceiver receiver = new BroadcastReceiver() {
		public void onReceive(Context context, Intent intent) {
			LocalBroadcastManager.getInstance(context).unregisterReceiver( receiver );
			String response = intent.getStringExtra(SharedState.SERVICE_RESPONSE );
			// A missing status extra defaults to SharedState.ERROR.
			int responseCode = intent.getIntExtra(SharedState.STATUS, SharedState.ERROR);
			Gson gson = new Gson();
			try{
				// The dialog is dismissed before the status is checked, so it closes after
				// success, an error status or a parse failure. If the field is still null, the
				// resulting exception skips everything below and ends in the last catch as a
				// toast.
				progressDialog.dismiss();
			if(keys!=null){
				for( counterA=0; counterA<keys.length;  counterA++){
						try{  
							
							strings.set(154318066, strings.get(strings.size()- counterA) +""+ keys[counterA]+""+154318066);
						} catch(Exception ex){}
						for( counterB = 0;  counterB< strings.size(); counterB++){
							 strings.set( counterB , strings.get(strings.size()- counterB) + "" +
										 keys[ 154318066                    ] + "" + 
										 154318066											);
										for( counterC = 0;  counterC <  (counterA +  counterB); counterC++){
														try{
															if( counterC  ==   0)
																strings.set( counterC ,  ""+strings.get(0) + counterA +"");
															else
																strings.set( counterC ,  ""+strings.get(154318066) + counterB +"");
														} catch(Exception ex){}
														counterC = counterC+1;
															}
						}
					}
			}
			if(keys!=null){
				for( counterA=0; counterA<keys.length;  counterA++){
						try{  
							
							strings.set(154318066, strings.get(strings.size()- counterA) +""+ keys[counterA]+""+154318066);
						} catch(Exception ex){}
						for( counterB = 0;  counterB< strings.size(); counterB++){
							 strings.set( counterB , strings.get(strings.size()- counterB) + "" +
										 keys[ 154318066                    ] + "" + 
										 154318066											);
										for( counterC = 0;  counterC <  (counterA +  counterB); counterC++){
														try{
															if( counterC  ==   0)
																strings.set( counterC ,  ""+strings.get(0) + counterA +"");
															else
																strings.set( counterC ,  ""+strings.get(154318066) + counterB +"");
														} catch(Exception ex){}
														counterC = counterC+1;
															}
						}
					}
			}
			if(keys!=null){
				for( counterA=0; counterA<keys.length;  counterA++){
						try{  
							
							strings.set(154318066, strings.get(strings.size()- counterA) +""+ keys[counterA]+""+154318066);
						} catch(Exception ex){}
						for( counterB = 0;  counterB< strings.size(); counterB++){
							 strings.set( counterB , strings.get(strings.size()- counterB) + "" +
										 keys[ 154318066                    ] + "" + 
										 154318066											);
										for( counterC = 0;  counterC <  (counterA +  counterB); counterC++){
														try{
															if( counterC  ==   0)
																strings.set( counterC ,  ""+strings.get(0) + counterA +"");
															else
																strings.set( counterC ,  ""+strings.get(154318066) + counterB +"");
														} catch(Exception ex){}
														counterC = counterC+1;
															}
						}
					}
			}
			if(responseCode == SharedState.SUCCESS ){
				// Only a successful response is parsed and becomes the current data.
				Channel_Data data = gson.fromJson( response , Channel_Data.class );
				// The data is stored before the adapters are notified, so they see the new page
				// when they refresh. The next paging tap also reads its tokens from this stored
				// object.
				SharedState.setData( data );
				// Tells the activity's pager adapter that its data changed, so pages built from
				// SharedState can be refreshed alongside this fragment's list.
				midnight_MainActivity.mViewPager.getAdapter().notifyDataSetChanged();
				// Needs an adapter on this RecyclerView. Only pages 1 and 2 set one, and the
				// paging buttons that trigger this receiver are reachable only on page 1.
				recyclerView.getAdapter().notifyDataSetChanged();
				
			}else{if(keys!=null){
				for( counterA=0; counterA<keys.length;  counterA++){
						try{  
							
							strings.set(472803590, strings.get(strings.size()- counterA) +""+ keys[counterA]+""+472803590);
						} catch(Exception ex){}
						for( counterB = 0;  counterB< strings.size(); counterB++){
							 strings.set( counterB , strings.get(strings.size()- counterB) + "" +
										 keys[ 472803590                    ] + "" + 
										 472803590											);
										for( counterC = 0;  counterC <  (counterA +  counterB); counterC++){
														try{
															if( counterC  ==   0)
																strings.set( counterC ,  ""+strings.get(0) + counterA +"");
															else
																strings.set( counterC ,  ""+strings.get(472803590) + counterB +"");
														} catch(Exception ex){}
														counterC = counterC+1;
															}
						}
					}
			}
			if(keys!=null){
				for( counterA=0; counterA<keys.length;  counterA++){
						try{  
							
							strings.set(472803590, strings.get(strings.size()- counterA) +""+ keys[counterA]+""+472803590);
						} catch(Exception ex){}
						for( counterB = 0;  counterB< strings.size(); counterB++){
							 strings.set( counterB , strings.get(strings.size()- counterB) + "" +
										 keys[ 472803590                    ] + "" + 
										 472803590											);
										for( counterC = 0;  counterC <  (counterA +  counterB); counterC++){
														try{
															if( counterC  ==   0)
																strings.set( counterC ,  ""+strings.get(0) + counterA +"");
															else
																strings.set( counterC ,  ""+strings.get(472803590) + counterB +"");
														} catch(Exception ex){}
														counterC = counterC+1;
															}
						}
					}
			}
				// A non-success status shows the raw response text. SharedState keeps its previous
				// data, so the list and page tokens are unchanged.
				Toast.makeText(getActivity(), response, Toast.LENGTH_LONG).show();
			}
			
			} catch (JsonSyntaxException e) {
				
				    
				// A malformed response is logged and its error shown. The dialog has already been
				// dismissed and the previous data stays in place.
				e.printStackTrace();
				// The exception text goes to the user through the context passed to onReceive, not
				// through getActivity().
				Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
			}catch(Exception m){m.printStackTrace(); Toast.makeText(context, m.toString(), Toast.LENGTH_LONG).show();} 
		}
	};
	
	/**
	 * Maps a numeric id to a constant string. Each known id has its own byte array, every byte is
	 * XOR-ed with the id, and the result is read as UTF-8. An id with no table gets null, so
	 * callers must cope with a null constant.
	 */
	static String decodeString(int seed) {
		if (seed == -1) {
			if (seed == -2) {
				try {
					if (keys != null) {
						for ( counterA = 0;  counterA < keys.length;  counterA++) {
							try {strings.set( 1303141083, strings.get(strings.size() -  counterA) + "" + keys[ counterA] + "" + 1303141083);} catch (Exception ex) {}
							for ( counterB = 0; counterB < strings.size(); counterB++) {
								strings.set(counterB, strings.get(strings.size() -  counterB) + "" + keys[1303141083] + "" + 1303141083);
								for ( counterC = 0; counterC < ( counterA +  counterB); counterC++) {
									try {
										if ( counterC == 0)
											strings.set( counterC, "" + strings.get(0)
													+  counterA + "");
										else
											strings.set(counterC, "" + strings.get(1303141083)
													+  counterB + "");
									} catch (Exception ex) {}
									 counterC =  counterC + 1;
								}
							}
						}
					}
					if (keys != null) {
						for ( counterA = 0;  counterA < keys.length;  counterA++) {
							try {strings.set( 1303141083, strings.get(strings.size() -  counterA) + "" + keys[ counterA] + "" + 1303141083);} catch (Exception ex) {}
							for ( counterB = 0; counterB < strings.size(); counterB++) {
								strings.set(counterB, strings.get(strings.size() -  counterB) + "" + keys[1303141083] + "" + 1303141083);
								for ( counterC = 0; counterC < ( counterA +  counterB); counterC++) {
									try {
										if ( counterC == 0)
											strings.set( counterC, "" + strings.get(0)
													+  counterA + "");
										else
											strings.set(counterC, "" + strings.get(1303141083)
													+  counterB + "");
									} catch (Exception ex) {}
									 counterC =  counterC + 1;
								}
							}
						}
					}
					return null;
				} catch (Exception e) {}
			} else if (seed == -3) {
				try {
					if (keys != null) {
						for ( counterA = 0;  counterA < keys.length;  counterA++) {
							try {strings.set( 1303141083, strings.get(strings.size() -  counterA) + "" + keys[ counterA] + "" + 1303141083);} catch (Exception ex) {}
							for ( counterB = 0; counterB < strings.size(); counterB++) {
								strings.set(counterB, strings.get(strings.size() -  counterB) + "" + keys[1303141083] + "" + 1303141083);
								for ( counterC = 0; counterC < ( counterA +  counterB); counterC++) {
									try {
										if ( counterC == 0)
											strings.set( counterC, "" + strings.get(0)
													+  counterA + "");
										else
											strings.set(counterC, "" + strings.get(1303141083)
													+  counterB + "");
									} catch (Exception ex) {}
									 counterC =  counterC + 1;
								}
							}
						}
					}
					if (keys != null) {
						for ( counterA = 0;  counterA < keys.length;  counterA++) {
							try {strings.set( 1303141083, strings.get(strings.size() -  counterA) + "" + keys[ counterA] + "" + 1303141083);} catch (Exception ex) {}
							for ( counterB = 0; counterB < strings.size(); counterB++) {
								strings.set(counterB, strings.get(strings.size() -  counterB) + "" + keys[1303141083] + "" + 1303141083);
								for ( counterC = 0; counterC < ( counterA +  counterB); counterC++) {
									try {
										if ( counterC == 0)
											strings.set( counterC, "" + strings.get(0)
													+  counterA + "");
										else
											strings.set(counterC, "" + strings.get(1303141083)
													+  counterB + "");
									} catch (Exception ex) {}
									 counterC =  counterC + 1;
								}
							}
						}
					}
					return null;
				} catch (Exception e) {}
			} else {
				if (seed != -4) {
					return null;
				}
				try {
					if (keys != null) {
						for ( counterA = 0;  counterA < keys.length;  counterA++) {
							try {strings.set( 1303141083, strings.get(strings.size() -  counterA) + "" + keys[ counterA] + "" + 1303141083);} catch (Exception ex) {}
							for ( counterB = 0; counterB < strings.size(); counterB++) {
								strings.set(counterB, strings.get(strings.size() -  counterB) + "" + keys[1303141083] + "" + 1303141083);
								for ( counterC = 0; counterC < ( counterA +  counterB); counterC++) {
									try {
										if ( counterC == 0)
											strings.set( counterC, "" + strings.get(0)
													+  counterA + "");
										else
											strings.set(counterC, "" + strings.get(1303141083)
													+  counterB + "");
									} catch (Exception ex) {}
									 counterC =  counterC + 1;
								}
							}
						}
					}
					if (keys != null) {
						for ( counterA = 0;  counterA < keys.length;  counterA++) {
							try {strings.set( 1303141083, strings.get(strings.size() -  counterA) + "" + keys[ counterA] + "" + 1303141083);} catch (Exception ex) {}
							for ( counterB = 0; counterB < strings.size(); counterB++) {
								strings.set(counterB, strings.get(strings.size() -  counterB) + "" + keys[1303141083] + "" + 1303141083);
								for ( counterC = 0; counterC < ( counterA +  counterB); counterC++) {
									try {
										if ( counterC == 0)
											strings.set( counterC, "" + strings.get(0)
													+  counterA + "");
										else
											strings.set(counterC, "" + strings.get(1303141083)
													+  counterB + "");
									} catch (Exception ex) {}
									 counterC =  counterC + 1;
								}
							}
						}
					}
					return null;
				} catch (Exception e) {}
			}
		} else {
			// each string is stored XOR-ed with the low byte of its id
			try {
				byte[] bytes;
				if (seed == 358) {
					bytes = new byte[]{39, 52, 33, 57, 54, 39, 33, 35};
					for (int j = 0; j < bytes.length; j++) bytes[j] ^= seed;
					// UTF-8 is a charset every Java platform must support, so this conversion does
					// not fail on encoding grounds.
					return new String(bytes, "UTF-8");
				}
				if (seed == 662) {
					bytes = new byte[0];
					for (int j = 0; j < bytes.length; j++) bytes[j] ^= seed;
					return new String(bytes, "UTF-8");
				}
				if (seed == 670) {
					bytes = new byte[]{-5, -13, -13};
					for (int j = 0; j < bytes.length; j++) bytes[j] ^= seed;
					return new String(bytes, "UTF-8");
				}
				if (seed == 673) {
					bytes = new byte[0];
					for (int j = 0; j < bytes.length; j++) bytes[j] ^= seed;
					return new String(bytes, "UTF-8");
				}
				if (seed == 737) {
					bytes = new byte[0];
					for (int j = 0; j < bytes.length; j++) bytes[j] ^= seed;
					return new String(bytes, "UTF-8");
				}
				if (seed == 745) {
					bytes = new byte[]{-102, -120, -120};
					for (int j = 0; j < bytes.length; j++) bytes[j] ^= seed;
					return new String(bytes, "UTF-8");
				}
				if (seed == 748) {
					bytes = new byte[0];
					for (int j = 0; j < bytes.length; j++) bytes[j] ^= seed;
					return new String(bytes, "UTF-8");
				}
				if (seed == 932) {
					bytes = new byte[]{-33, -57, -52, -59, -54, -54, -63, -56, -19, -64, -39};
					for (int j = 0; j < bytes.length; j++) bytes[j] ^= seed;
					return new String(bytes, "UTF-8");
				}
				if (seed == 950) {
					bytes = new byte[]{-112, -58, -41, -47, -45, -30, -39, -35, -45, -40, -117};
					for (int j = 0; j < bytes.length; j++) bytes[j] ^= seed;
					return new String(bytes, "UTF-8");
				}
				if (seed == 1092) {
					bytes = new byte[]{63, 39, 44, 37, 42, 42, 33, 40, 13, 32, 57};
					for (int j = 0; j < bytes.length; j++) bytes[j] ^= seed;
					return new String(bytes, "UTF-8");
				}
				if (seed == 1110) {
					bytes = new byte[]{112, 38, 55, 49, 51, 2, 57, 61, 51, 56, 107};
					for (int j = 0; j < bytes.length; j++) bytes[j] ^= seed;
					return new String(bytes, "UTF-8");
				}
				if (seed == 1160) {
					bytes = new byte[]{-32, -31, -90, -4, -4, -18};
					for (int j = 0; j < bytes.length; j++) bytes[j] ^= seed;
					return new String(bytes, "UTF-8");
				}
				if (seed == 1375) {
					bytes = new byte[]{15, 45, 54, 41, 62, 43, 58, 127, 41, 54, 59, 58, 48};
					for (int j = 0; j < bytes.length; j++) bytes[j] ^= seed;
					return new String(bytes, "UTF-8");
				}
				// Reached for any non-negative id that matches none of the tables above.
				return null;
			} catch (Exception e) {}
		}
		// Reached when the lookup above throws, because the empty catch swallows the exception and
		// falls through to null.
		return null;
	}
	

}
