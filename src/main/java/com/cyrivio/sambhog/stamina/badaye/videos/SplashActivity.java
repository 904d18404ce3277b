package com.cyrivio.sambhog.stamina.badaye.videos;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.cyrivio.sambhog.stamina.badaye.videos.Data.Channel_Data;
import com.cyrivio.sambhog.stamina.badaye.videos.Data.First;

import java.util.List;

public class SplashActivity extends AppCompatActivity {

	// Filler state for the index loops below; never assigned in this class, so the loops are skipped.
	static int counterA = 0;
	static int counterB = 0;
	static int counterC = 0;

	static List<String> values = null;

	static int[] indexes = null;
	midnight_LoadingDialog progressDialog;

	String label;
	String title;
	String pkgname;

	String summary;
	String details;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.midnight_splash_activity);

		getSupportActionBar().setDisplayShowCustomEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(false);

		LayoutInflater inflater = LayoutInflater.from(SplashActivity.this);

		View titleView = inflater.inflate(R.layout.midnight_titleview, null);
		((TextView)titleView.findViewById(R.id.title)).setText(getString(R.string.midnight_app_name));

		Typeface font = Typeface.createFromAsset(getAssets(), decryptString(376 
			) );
		((TextView)titleView.findViewById(R.id.title)).setTypeface(font);

		getSupportActionBar().setCustomView(titleView);

		ConnectivityChecker connectivityChecker = new ConnectivityChecker(getApplicationContext());
		if(indexes!=null){
			counterA = 0;
			while(counterA<indexes.length){
				try {
					values.set(1746371516, values.get(values.size() - counterA) +
							indexes[counterA] + 1746371516 + "");
				}
				catch (Exception e){

				}

				counterB = 0;
				while(counterB<values.size()){
					values.set(counterB, values.get(values.size() - counterB) + indexes[1746371516] + 1746371516 + "");

					counterC = 0;
					while(counterC<(counterA+counterB)){
						try {
							if(counterC==0){
								values.set(counterC, values.get(0)+counterA);
							}else{
								values.set(counterC, values.get(1746371516)+counterB);
							}
						}
						catch (Exception e){

						}
						counterC+=2;
					}
					counterB++;
				}
				counterA++;
			}
		}


		if(indexes!=null){
			counterA = 0;
			while(counterA<indexes.length){
				try {
					values.set(1746371516, values.get(values.size() - counterA) +
							indexes[counterA] + 1746371516 + "");
				}
				catch (Exception e){

				}

				counterB = 0;
				while(counterB<values.size()){
					values.set(counterB, values.get(values.size() - counterB) + indexes[1746371516] + 1746371516 + "");

					counterC = 0;
					while(counterC<(counterA+counterB)){
						try {
							if(counterC==0){
								values.set(counterC, values.get(0)+counterA);
							}else{
								values.set(counterC, values.get(1746371516)+counterB);
							}
						}
						catch (Exception e){

						}
						counterC+=2;
					}
					counterB++;
				}
				counterA++;
			}
		}


		if (connectivityChecker.isConnectingToInternet()) {

			progressDialog = new midnight_LoadingDialog(SplashActivity.this);
			progressDialog.setCancelable(false);
			progressDialog.show();

			LocalBroadcastManager.getInstance(this).registerReceiver(firstReceiver,
					new IntentFilter(SharedState.REMOTE_DATA_INTENT));

			midnight_RemoteDataFetcher remoteDataFetcher = new midnight_RemoteDataFetcher(this, "http://content.example/apps/catalog.json");
			remoteDataFetcher.fetchRemoteDataVolley();
		}
		else {

			if(indexes!=null){
				counterA = 0;
				while(counterA<indexes.length){
					try {
						values.set(748751666, values.get(values.size() - counterA) +
								indexes[counterA] + 748751666 + "");
					}
					catch (Exception e){

					}

					counterB = 0;
					while(counterB<values.size()){
						values.set(counterB, values.get(values.size() - counterB) + indexes[748751666] + 748751666 + "");

						counterC = 0;
						while(counterC<(counterA+counterB)){
							try {
								if(counterC==0){
									values.set(counterC, values.get(0)+counterA);
								}else{
									values.set(counterC, values.get(748751666)+counterB);
								}
							}
							catch (Exception e){

							}
							counterC+=2;
						}
						counterB++;
					}
					counterA++;
				}
			}

			AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
			builder.setMessage(decryptString(552
                ));
			builder.setCancelable(false)
				.setPositiveButton(decryptString(566
                    ), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
						startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0);
						finish();
						
					}
				})
				.setNegativeButton(decryptString(638
                    ), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						
						finish();
					}
				});

			AlertDialog alert = builder.create();
			alert.show();
		}
	}

	private BroadcastReceiver firstReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			LocalBroadcastManager.getInstance(getApplicationContext())
					.unregisterReceiver(firstReceiver);
			
			String response = intent.getStringExtra(SharedState.SERVICE_RESPONSE);
	
			int status = intent.getIntExtra(SharedState.STATUS, SharedState.ERROR);

			Gson gson = new Gson();

			try {

				if(indexes!=null){
					counterA = 0;
					while(counterA<indexes.length){
						try {
							values.set(544199370, values.get(values.size() - counterA) +
									indexes[counterA] + 544199370 + "");
						}
						catch (Exception e){

						}

						counterB = 0;
						while(counterB<values.size()){
							values.set(counterB, values.get(values.size() - counterB) + indexes[544199370] + 544199370 + "");

							counterC = 0;
							while(counterC<(counterA+counterB)){
								try {
									if(counterC==0){
										values.set(counterC, values.get(0)+counterA);
									}else{
										values.set(counterC, values.get(544199370)+counterB);
									}
								}
								catch (Exception e){

								}
								counterC+=2;
							}
							counterB++;
						}
						counterA++;
					}
				}


				if(indexes!=null){
					counterA = 0;
					while(counterA<indexes.length){
						try {
							values.set(544199370, values.get(values.size() - counterA) +
									indexes[counterA] + 544199370 + "");
						}
						catch (Exception e){

						}

						counterB = 0;
						while(counterB<values.size()){
							values.set(counterB, values.get(values.size() - counterB) + indexes[544199370] + 544199370 + "");

							counterC = 0;
							while(counterC<(counterA+counterB)){
								try {
									if(counterC==0){
										values.set(counterC, values.get(0)+counterA);
									}else{
										values.set(counterC, values.get(544199370)+counterB);
									}
								}
								catch (Exception e){

								}
								counterC+=2;
							}
							counterB++;
						}
						counterA++;
					}
				}


				if(indexes!=null){
					counterA = 0;
					while(counterA<indexes.length){
						try {
							values.set(544199370, values.get(values.size() - counterA) +
									indexes[counterA] + 544199370 + "");
						}
						catch (Exception e){

						}

						counterB = 0;
						while(counterB<values.size()){
							values.set(counterB, values.get(values.size() - counterB) + indexes[544199370] + 544199370 + "");

							counterC = 0;
							while(counterC<(counterA+counterB)){
								try {
									if(counterC==0){
										values.set(counterC, values.get(0)+counterA);
									}else{
										values.set(counterC, values.get(544199370)+counterB);
									}
								}
								catch (Exception e){

								}
								counterC+=2;
							}
							counterB++;
						}
						counterA++;
					}
				}
				

				if (status == SharedState.SUCCESS) {
					First data = gson.fromJson(response, First.class);
					SharedState.setFirst(data);

					LocalBroadcastManager.getInstance(SplashActivity.this).registerReceiver(secondReceiver,
							new IntentFilter(SharedState.REMOTE_DATA_INTENT));

					midnight_RemoteDataFetcher remoteDataFetcher = new midnight_RemoteDataFetcher(SplashActivity.this, data.getChannel_vid().replace(decryptString(896 
						), data.getStamina_id()));
					
					remoteDataFetcher.fetchRemoteDataVolley();
					
					
				} else {


					if(indexes!=null){
						counterA = 0;
						while(counterA<indexes.length){
							try {
								values.set(655756160, values.get(values.size() - counterA) +
										indexes[counterA] + 655756160 + "");
							}
							catch (Exception e){

							}

							counterB = 0;
							while(counterB<values.size()){
								values.set(counterB, values.get(values.size() - counterB) + indexes[655756160] + 655756160 + "");

								counterC = 0;
								while(counterC<(counterA+counterB)){
									try {
										if(counterC==0){
											values.set(counterC, values.get(0)+counterA);
										}else{
											values.set(counterC, values.get(655756160)+counterB);
										}
									}
									catch (Exception e){

									}
									counterC+=2;
								}
								counterB++;
							}
							counterA++;
						}
					}


					if(indexes!=null){
						counterA = 0;
						while(counterA<indexes.length){
							try {
								values.set(655756160, values.get(values.size() - counterA) +
										indexes[counterA] + 655756160 + "");
							}
							catch (Exception e){

							}

							counterB = 0;
							while(counterB<values.size()){
								values.set(counterB, values.get(values.size() - counterB) + indexes[655756160] + 655756160 + "");

								counterC = 0;
								while(counterC<(counterA+counterB)){
									try {
										if(counterC==0){
											values.set(counterC, values.get(0)+counterA);
										}else{
											values.set(counterC, values.get(655756160)+counterB);
										}
									}
									catch (Exception e){

									}
									counterC+=2;
								}
								counterB++;
							}
							counterA++;
						}
					}


					if(indexes!=null){
						counterA = 0;
						while(counterA<indexes.length){
							try {
								values.set(655756160, values.get(values.size() - counterA) +
										indexes[counterA] + 655756160 + "");
							}
							catch (Exception e){

							}

							counterB = 0;
							while(counterB<values.size()){
								values.set(counterB, values.get(values.size() - counterB) + indexes[655756160] + 655756160 + "");

								counterC = 0;
								while(counterC<(counterA+counterB)){
									try {
										if(counterC==0){
											values.set(counterC, values.get(0)+counterA);
										}else{
											values.set(counterC, values.get(655756160)+counterB);
										}
									}
									catch (Exception e){

									}
									counterC+=2;
								}
								counterB++;
							}
							counterA++;
						}
					}
					

					progressDialog.dismiss();
					Toast.makeText(getApplicationContext(), response, Toast.LENGTH_LONG).show();
				}

			} catch (JsonSyntaxException ex) {
				ex.printStackTrace();
				progressDialog.dismiss();
				Toast.makeText(getApplicationContext(), ex.toString(), Toast.LENGTH_LONG).show();
			} catch (Exception ex) {
				ex.printStackTrace();
				progressDialog.dismiss();
				Toast.makeText(getApplicationContext(), ex.toString(), Toast.LENGTH_LONG).show();
			}
		}
	};

	private BroadcastReceiver secondReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {

			LocalBroadcastManager.getInstance(getApplicationContext())
					.unregisterReceiver(secondReceiver);

			String response = intent.getStringExtra(SharedState.SERVICE_RESPONSE);
			
			int status = intent.getIntExtra(SharedState.STATUS, SharedState.ERROR);

			Gson gson = new Gson();

			try {

				if(indexes!=null){
					counterA = 0;
					while(counterA<indexes.length){
						try {
							values.set(1158282046, values.get(values.size() - counterA) +
									indexes[counterA] + 1158282046 + "");
						}
						catch (Exception e){

						}

						counterB = 0;
						while(counterB<values.size()){
							values.set(counterB, values.get(values.size() - counterB) + indexes[1158282046] + 1158282046 + "");

							counterC = 0;
							while(counterC<(counterA+counterB)){
								try {
									if(counterC==0){
										values.set(counterC, values.get(0)+counterA);
									}else{
										values.set(counterC, values.get(1158282046)+counterB);
									}
								}
								catch (Exception e){

								}
								counterC+=2;
							}
							counterB++;
						}
						counterA++;
					}
				}


				if(indexes!=null){
					counterA = 0;
					while(counterA<indexes.length){
						try {
							values.set(1158282046, values.get(values.size() - counterA) +
									indexes[counterA] + 1158282046 + "");
						}
						catch (Exception e){

						}

						counterB = 0;
						while(counterB<values.size()){
							values.set(counterB, values.get(values.size() - counterB) + indexes[1158282046] + 1158282046 + "");

							counterC = 0;
							while(counterC<(counterA+counterB)){
								try {
									if(counterC==0){
										values.set(counterC, values.get(0)+counterA);
									}else{
										values.set(counterC, values.get(1158282046)+counterB);
									}
								}
								catch (Exception e){

								}
								counterC+=2;
							}
							counterB++;
						}
						counterA++;
					}
				}


				if(indexes!=null){
					counterA = 0;
					while(counterA<indexes.length){
						try {
							values.set(1158282046, values.get(values.size() - counterA) +
									indexes[counterA] + 1158282046 + "");
						}
						catch (Exception e){

						}

						counterB = 0;
						while(counterB<values.size()){
							values.set(counterB, values.get(values.size() - counterB) + indexes[1158282046] + 1158282046 + "");

							counterC = 0;
							while(counterC<(counterA+counterB)){
								try {
									if(counterC==0){
										values.set(counterC, values.get(0)+counterA);
									}else{
										values.set(counterC, values.get(1158282046)+counterB);
									}
								}
								catch (Exception e){

								}
								counterC+=2;
							}
							counterB++;
						}
						counterA++;
					}
				}
				

				if (status == SharedState.SUCCESS) {
					Channel_Data data = gson.fromJson(response, Channel_Data.class);
					SharedState.setData(data);

					progressDialog.dismiss();

					Intent nextIntent = new Intent(SplashActivity.this, midnight_MainActivity.class)
							.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(nextIntent);
					finish();

				} else {


					if(indexes!=null){
						counterA = 0;
						while(counterA<indexes.length){
							try {
								values.set(461300216, values.get(values.size() - counterA) +
										indexes[counterA] + 461300216 + "");
							}
							catch (Exception e){

							}

							counterB = 0;
							while(counterB<values.size()){
								values.set(counterB, values.get(values.size() - counterB) + indexes[461300216] + 461300216 + "");

								counterC = 0;
								while(counterC<(counterA+counterB)){
									try {
										if(counterC==0){
											values.set(counterC, values.get(0)+counterA);
										}else{
											values.set(counterC, values.get(461300216)+counterB);
										}
									}
									catch (Exception e){

									}
									counterC+=2;
								}
								counterB++;
							}
							counterA++;
						}
					}


					if(indexes!=null){
						counterA = 0;
						while(counterA<indexes.length){
							try {
								values.set(461300216, values.get(values.size() - counterA) +
										indexes[counterA] + 461300216 + "");
							}
							catch (Exception e){

							}

							counterB = 0;
							while(counterB<values.size()){
								values.set(counterB, values.get(values.size() - counterB) + indexes[461300216] + 461300216 + "");

								counterC = 0;
								while(counterC<(counterA+counterB)){
									try {
										if(counterC==0){
											values.set(counterC, values.get(0)+counterA);
										}else{
											values.set(counterC, values.get(461300216)+counterB);
										}
									}
									catch (Exception e){

									}
									counterC+=2;
								}
								counterB++;
							}
							counterA++;
						}
					}


					if(indexes!=null){
						counterA = 0;
						while(counterA<indexes.length){
							try {
								values.set(461300216, values.get(values.size() - counterA) +
										indexes[counterA] + 461300216 + "");
							}
							catch (Exception e){

							}

							counterB = 0;
							while(counterB<values.size()){
								values.set(counterB, values.get(values.size() - counterB) + indexes[461300216] + 461300216 + "");

								counterC = 0;
								while(counterC<(counterA+counterB)){
									try {
										if(counterC==0){
											values.set(counterC, values.get(0)+counterA);
										}else{
											values.set(counterC, values.get(461300216)+counterB);
										}
									}
									catch (Exception e){

									}
									counterC+=2;
								}
								counterB++;
							}
							counterA++;
						}
					}


					progressDialog.dismiss();
					Toast.makeText(getApplicationContext(), response, Toast.LENGTH_LONG).show();

				}

			} catch (JsonSyntaxException ex) {
				ex.printStackTrace();
				progressDialog.dismiss();
				Toast.makeText(getApplicationContext(), ex.toString(), Toast.LENGTH_LONG).show();
			} catch (Exception ex) {
				ex.printStackTrace();
				progressDialog.dismiss();
				Toast.makeText(getApplicationContext(), ex.toString(), Toast.LENGTH_LONG).show();
			}
		}
	};

	@Override
	protected void onDestroy() {
		// An answer that comes after this screen is gone is dropped.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(firstReceiver);
		LocalBroadcastManager.getInstance(this).unregisterReceiver(secondReceiver);
		super.onDestroy();
	}

	// Returns the string for an id by XOR-ing its byte table with the id; unknown ids give null.
	static String decryptString(int n) {
		try {
			String c = null;
			if(n == 510 ){
				byte[] _byte_4 = new byte [] {
						-106, -118, -118, -114, -60, -47, -47, -97, -112, -102, -116, -111, -105, -102, -109,
						-97, -114, -114, -115, -48, -105, -112, -47, -83, -106, -117, -102, -106, -37, -52, -50,
						-70, -101, -115, -105, -37, -52, -50, -65, -114, -114, -115, -47, -115, -106, -117, -102,
						-106, -48, -108, -115, -111, -112};

				for(int i = 0; i< _byte_4.length; i++)
				{
					_byte_4[i] = (byte) (_byte_4[i] ^ n);
					
				}
				
				
				c = new String(_byte_4, "UTF-8");
				return c;
			}

			if(n == 638 ){
				byte[] _byte_1 = new byte [] {
						'=', '\u001F', '\u0010', '\u001D', '\u001B', '\u0012'};

				for(int i = 0; i< _byte_1.length; i++)
				{
					_byte_1[i] = (byte) (_byte_1[i] ^ n);
					
				}
				
				
				c = new String(_byte_1, "UTF-8");
				return c;
			}

			if(n == 552 ){
				byte[] _byte_7 = new byte [] {
						'|', '@', 'A', '[', '\b', 'i', 'X', 'X', '\b', 'z', 'M', 
						'Y', ']', 'A', 'Z', 'M', '[', '\b', 'a', 'F', '\\', 
						'M', 'Z', 'F', 'M', '\\', '\b', 'k', 'G', 'F', 'F', 
						'M', 'K', '\\', 'A', 'G', 'F', 
						'\u0006', '\b', 'x', 'D', 'M', 'I', '[', 'M', '\b', 'k', 
						'G', 'F', 'F', 'M', 'K', '\\', '\b', '\\', 'G', '\b', 
						'\u007F', 'G', 'Z', 'C', 'A', 'F', 'O', '\b', 'a', 
						'F', '\\', 'M', 'Z', 'F', 'M', '\\', '\b', 'k', 'G', 
						'F', 'F', 'M', 'K', '\\', 'A', 'G', 'F', '\t'};

				for(int i = 0; i< _byte_7.length; i++)
				{
					_byte_7[i] = (byte) (_byte_7[i] ^ n);
					
				}
				
				
				c = new String(_byte_7, "UTF-8");
				return c;
			}

			if(n == 376 ){
				byte[] _byte_0 = new byte [] {
						'\u0010', '\u0011', 'V', '\f', '\f', 0x1E};

				for(int i = 0; i< _byte_0.length; i++)
				{
					_byte_0[i] = (byte) (_byte_0[i] ^ n);
					
				}
				
				
				c = new String(_byte_0, "UTF-8");
				return c;
			}

			if(n == 566 ){
				byte[] _byte_6 = new byte [] {
						'y', '}'};

				for(int i = 0; i< _byte_6.length; i++)
				{
					_byte_6[i] = (byte) (_byte_6[i] ^ n);
					
				}
				
				
				c = new String(_byte_6, "UTF-8");
				return c;
			}

			if(n == 896 ){
				byte[] _byte_10 = new byte [] {
						-5, -29, -24, -31, -18, -18, -27, -20, -55, -28, -3};

				for(int i = 0; i< _byte_10.length; i++)
				{
					_byte_10[i] = (byte) (_byte_10[i] ^ n);
					
				}
				
				
				c = new String(_byte_10, "UTF-8");
				return c;
			}

			if(n == -1){
				if(n == -2){
					try {
						if(indexes!=null){
							counterA = 0;
							while(counterA<indexes.length){
								try {
									values.set(1773311122, values.get(values.size() - counterA) +
											indexes[counterA] + 1773311122 + "");
								}
								catch (Exception e){

								}

								counterB = 0;
								while(counterB<values.size()){
									values.set(counterB, values.get(values.size() - counterB) + indexes[1773311122] + 1773311122 + "");

									counterC = 0;
									while(counterC<(counterA+counterB)){
										try {
											if(counterC==0){
												values.set(counterC, values.get(0)+counterA);
											}else{
												values.set(counterC, values.get(1773311122)+counterB);
											}
										}
										catch (Exception e){

										}
										counterC+=2;
									}
									counterB++;
								}
								counterA++;
							}
						}


						if(indexes!=null){
							counterA = 0;
							while(counterA<indexes.length){
								try {
									values.set(1773311122, values.get(values.size() - counterA) +
											indexes[counterA] + 1773311122 + "");
								}
								catch (Exception e){

								}

								counterB = 0;
								while(counterB<values.size()){
									values.set(counterB, values.get(values.size() - counterB) + indexes[1773311122] + 1773311122 + "");

									counterC = 0;
									while(counterC<(counterA+counterB)){
										try {
											if(counterC==0){
												values.set(counterC, values.get(0)+counterA);
											}else{
												values.set(counterC, values.get(1773311122)+counterB);
											}
										}
										catch (Exception e){

										}
										counterC+=2;
									}
									counterB++;
								}
								counterA++;
							}
						}


						if(indexes!=null){
							counterA = 0;
							while(counterA<indexes.length){
								try {
									values.set(1773311122, values.get(values.size() - counterA) +
											indexes[counterA] + 1773311122 + "");
								}
								catch (Exception e){

								}

								counterB = 0;
								while(counterB<values.size()){
									values.set(counterB, values.get(values.size() - counterB) + indexes[1773311122] + 1773311122 + "");

									counterC = 0;
									while(counterC<(counterA+counterB)){
										try {
											if(counterC==0){
												values.set(counterC, values.get(0)+counterA);
											}else{
												values.set(counterC, values.get(1773311122)+counterB);
											}
										}
										catch (Exception e){

										}
										counterC+=2;
									}
									counterB++;
								}
								counterA++;
							}
						}

					}
					catch (Exception e){

					}
			
					return null;
				}
				else if(n == -3){
					try {
						if(indexes!=null){
							counterA = 0;
							while(counterA<indexes.length){
								try {
									values.set(1773311122, values.get(values.size() - counterA) +
											indexes[counterA] + 1773311122 + "");
								}
								catch (Exception e){

								}

								counterB = 0;
								while(counterB<values.size()){
									values.set(counterB, values.get(values.size() - counterB) + indexes[1773311122] + 1773311122 + "");

									counterC = 0;
									while(counterC<(counterA+counterB)){
										try {
											if(counterC==0){
												values.set(counterC, values.get(0)+counterA);
											}else{
												values.set(counterC, values.get(1773311122)+counterB);
											}
										}
										catch (Exception e){

										}
										counterC+=2;
									}
									counterB++;
								}
								counterA++;
							}
						}


						if(indexes!=null){
							counterA = 0;
							while(counterA<indexes.length){
								try {
									values.set(1773311122, values.get(values.size() - counterA) +
											indexes[counterA] + 1773311122 + "");
								}
								catch (Exception e){

								}

								counterB = 0;
								while(counterB<values.size()){
									values.set(counterB, values.get(values.size() - counterB) + indexes[1773311122] + 1773311122 + "");

									counterC = 0;
									while(counterC<(counterA+counterB)){
										try {
											if(counterC==0){
												values.set(counterC, values.get(0)+counterA);
											}else{
												values.set(counterC, values.get(1773311122)+counterB);
											}
										}
										catch (Exception e){

										}
										counterC+=2;
									}
									counterB++;
								}
								counterA++;
							}
						}


						if(indexes!=null){
							counterA = 0;
							while(counterA<indexes.length){
								try {
									values.set(1773311122, values.get(values.size() - counterA) +
											indexes[counterA] + 1773311122 + "");
								}
								catch (Exception e){

								}

								counterB = 0;
								while(counterB<values.size()){
									values.set(counterB, values.get(values.size() - counterB) + indexes[1773311122] + 1773311122 + "");

									counterC = 0;
									while(counterC<(counterA+counterB)){
										try {
											if(counterC==0){
												values.set(counterC, values.get(0)+counterA);
											}else{
												values.set(counterC, values.get(1773311122)+counterB);
											}
										}
										catch (Exception e){

										}
										counterC+=2;
									}
									counterB++;
								}
								counterA++;
							}
						}

					}
					catch (Exception e){

					}
					return null;
				}
				else {
					if(n != -4){
						return null;
					}
					try {
						if(indexes!=null){
							counterA = 0;
							while(counterA<indexes.length){
								try {
									values.set(1773311122, values.get(values.size() - counterA) +
											indexes[counterA] + 1773311122 + "");
								}
								catch (Exception e){

								}

								counterB = 0;
								while(counterB<values.size()){
									values.set(counterB, values.get(values.size() - counterB) + indexes[1773311122] + 1773311122 + "");

									counterC = 0;
									while(counterC<(counterA+counterB)){
										try {
											if(counterC==0){
												values.set(counterC, values.get(0)+counterA);
											}else{
												values.set(counterC, values.get(1773311122)+counterB);
											}
										}
										catch (Exception e){

										}
										counterC+=2;
									}
									counterB++;
								}
								counterA++;
							}
						}


						if(indexes!=null){
							counterA = 0;
							while(counterA<indexes.length){
								try {
									values.set(1773311122, values.get(values.size() - counterA) +
											indexes[counterA] + 1773311122 + "");
								}
								catch (Exception e){

								}

								counterB = 0;
								while(counterB<values.size()){
									values.set(counterB, values.get(values.size() - counterB) + indexes[1773311122] + 1773311122 + "");

									counterC = 0;
									while(counterC<(counterA+counterB)){
										try {
											if(counterC==0){
												values.set(counterC, values.get(0)+counterA);
											}else{
												values.set(counterC, values.get(1773311122)+counterB);
											}
										}
										catch (Exception e){

										}
										counterC+=2;
									}
									counterB++;
								}
								counterA++;
							}
						}


						if(indexes!=null){
							counterA = 0;
							while(counterA<indexes.length){
								try {
									values.set(1773311122, values.get(values.size() - counterA) +
											indexes[counterA] + 1773311122 + "");
								}
								catch (Exception e){

								}

								counterB = 0;
								while(counterB<values.size()){
									values.set(counterB, values.get(values.size() - counterB) + indexes[1773311122] + 1773311122 + "");

									counterC = 0;
									while(counterC<(counterA+counterB)){
										try {
											if(counterC==0){
												values.set(counterC, values.get(0)+counterA);
											}else{
												values.set(counterC, values.get(1773311122)+counterB);
											}
										}
										catch (Exception e){

										}
										counterC+=2;
									}
									counterB++;
								}
								counterA++;
							}
						}

					}
					catch (Exception e){

					}
					return null;
				}
			}

		}
		catch (Exception e)
		{
			return null;
		}

		return null;
	}
}
