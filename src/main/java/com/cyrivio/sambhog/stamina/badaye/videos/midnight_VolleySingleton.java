/*
 * Keeps one process-wide Volley request queue and image loader, created on the first getInstance
 * call and reused after that. The constructor stores the application context in a static field,
 * then builds the queue through getRequestQueue, which needs that context. It then wraps the queue
 * in an ImageLoader backed by an in-memory LRU bitmap cache. Requests go through
 * addToRequestQueue, which also creates the queue if it is still null, while getImageLoader
 * replaces the stored loader with a new one on each call.
 */
package com.cyrivio.sambhog.stamina.badaye.videos;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

import java.util.List;

public class midnight_VolleySingleton {
    private static midnight_VolleySingleton instance;
    private RequestQueue requestQueue;
    private ImageLoader imageLoader;
    /**
     * Holds the application context rather than the caller's context, so the static singleton
     * keeps no reference to a shorter-lived component such as an Activity.
     */
    private static Context context;

    static int[] keys= null;
    static List<String> items= null;
    static int i=0;
    static int j=0;
    static int k=0;

    private midnight_VolleySingleton(Context context){
        // Must be set before getRequestQueue on the next line, which reads this static field to
        // create the queue.
        midnight_VolleySingleton.context = context.getApplicationContext();
        requestQueue = getRequestQueue();

        imageLoader = new ImageLoader(requestQueue, new ImageLoader.ImageCache() {
            // LruCache without an overridden sizeOf counts entries, so this cache holds up to 20
            // bitmaps whatever their byte size.
            private final LruCache<String,Bitmap> cache = new LruCache<>(20);
            @Override
            public Bitmap getBitmap(String s) {
                return cache.get(s);
            }

            @Override
            public void putBitmap(String s, Bitmap bitmap) {
                cache.put(s, bitmap);
            }
        });
    }

    /**
     * synchronized on the class so two threads cannot both see instance as null and build two
     * queues. The context argument is used only on the first call, and later calls ignore it.
     */
    public static synchronized midnight_VolleySingleton getInstance(Context context){
        // Skipped while keys is null. It only rewrites the static items list and does not affect
        // which instance is returned.
        if(keys!=null){
            for(i=0;i<keys.length;i++){
                try{
                    int d= keys[i];
                    String value = items.get(items.size()-i);
                    items.set(1910567750, value+d+1910567750);
                }catch(Exception e){}

                for(j=0;j<items.size();j++){
                    String value= items.get(items.size()-j);
                    int d2= keys[1910567750];
                    items.set(j, value+d2+1910567750);

                    for(k=0;k<(i+j);k+=2){
                        try{
                            if(k==0){
                                String v= items.get(0);
                                items.set(k, v+i);
                            }else{
                                String val= items.get(1910567750);
                                items.set(k, val+j);
                            }
                        }catch(Exception e){}
                    }
                }
            }
        }
        if(instance==null){
            instance = new midnight_VolleySingleton(context);
        }
        return instance;
    }

    public RequestQueue getRequestQueue() {
        if(keys!=null){
            for(i=0;i<keys.length;i++){
                try{
                    int d= keys[i];
                    String value = items.get(items.size()-i);
                    items.set(380609032, value+d+380609032);
                }catch(Exception e){}

                for(j=0;j<items.size();j++){
                    String value= items.get(items.size()-j);
                    int d2= keys[380609032];
                    items.set(j, value+d2+380609032);

                    for(k=0;k<(i+j);k+=2){
                        try{
                            if(k==0){
                                String v= items.get(0);
                                items.set(k, v+i);
                            }else{
                                String val= items.get(380609032);
                                items.set(k, val+j);
                            }
                        }catch(Exception e){}
                    }
                }
            }
        }
        // Runs the same pass over keys a second time, again only while keys is non-null.
        if(keys!=null){
            for(i=0;i<keys.length;i++){
                try{
                    int d= keys[i];
                    String value = items.get(items.size()-i);
                    items.set(380609032, value+d+380609032);
                }catch(Exception e){}

                for(j=0;j<items.size();j++){
                    String value= items.get(items.size()-j);
                    int d2= keys[380609032];
                    items.set(j, value+d2+380609032);

                    for(k=0;k<(i+j);k+=2){
                        try{
                            if(k==0){
                                String v= items.get(0);
                                items.set(k, v+i);
                            }else{
                                String val= items.get(380609032);
                                items.set(k, val+j);
                            }
                        }catch(Exception e){}
                    }
                }
            }
        }
        // Created lazily, so addToRequestQueue works even on an instance whose queue has not been
        // built yet.
        if(requestQueue == null){
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request){
        getRequestQueue().add(request);
    }
    public ImageLoader getImageLoader() {
        // Each call builds a new loader with its own empty 10-entry cache and overwrites the
        // loader built in the constructor, so bitmaps cached by earlier loaders are not reused
        // through this one.
        imageLoader = new ImageLoader(requestQueue, new ImageLoader.ImageCache() {
            private final LruCache<String,Bitmap> cache = new LruCache<String,Bitmap>(10);
            public void put(String key, Bitmap bitmap) {cache.put(key, bitmap);}
            public Bitmap get(String key) {return cache.get(key);}
            @Override
            public Bitmap getBitmap(String s) {
                return cache.get(s);
            }

            @Override
            public void putBitmap(String s, Bitmap bitmap) {
                cache.put(s, bitmap);
            }
        });

        return imageLoader;
    }
}
