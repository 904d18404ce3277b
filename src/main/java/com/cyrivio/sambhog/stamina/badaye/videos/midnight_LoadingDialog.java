/*
 * Shows a progress dialog with no title bar over a transparent window, with its text set in a font
 * loaded from the app's assets and an animation on its image while the dialog is visible. Android
 * calls onCreate before onStart, so loadingImage is assigned in onCreate before onStart animates
 * it. The font's asset path comes from decode, a static helper that rebuilds a string from a byte
 * array by XOR with the given key and returns null for any other key. The static keys, items and
 * counter fields are shared by every call to decode, not held per dialog.
 */
package com.cyrivio.sambhog.stamina.badaye.videos;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class midnight_LoadingDialog extends Dialog {

    private ImageView loadingImage;
    /**
     * Kept from the constructor so onCreate can reach the app's assets and onStart can load the
     * animation resource.
     */
    private Context context;

    public midnight_LoadingDialog(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestFeature has to run before setContentView on the next line, because Android
        // rejects window feature requests once content has been added.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.midnight_splash_dialog);

        // A transparent window background means only the views in the inflated layout are drawn,
        // not the default dialog frame behind them.
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        // Both lookups depend on setContentView having run first; before that, findViewById would
        // find nothing in this dialog.
        loadingImage = (ImageView) findViewById(R.id.midnight_img_loading);
        TextView loadingText = (TextView) findViewById(R.id.loading);
        // Key 267 is the only key for which decode builds a string; it returns null for any other
        // key.
        Typeface font = Typeface.createFromAsset(context.getAssets(), decode(267));
        loadingText.setTypeface(font);
    }

    @Override
    protected void onStart() {
        // The animation is loaded again on every start, so each time the dialog is shown it starts
        // from its first frame.
        Animation rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.midnight_loading);
        loadingImage.startAnimation(rotateAnimation);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Static, so shared by all dialogs and all calls to decode. keys starts null, and every block
     * that reads it checks for null first, so those blocks do nothing while keys is still null.
     */
    static int[] keys= null;
    static List<String> items= null;
    /**
     * The loop counters are static fields rather than locals, so each loop starts from a value it
     * sets itself and leaves behind whatever value it ended with.
     */
    static int i=0;
    static int j=0;
    /**
     * Returns a string rebuilt from a fixed byte array when key is 267, and null for every other
     * key, including -1, whose branch only rewrites the static items list before falling through.
     */
    static int k=0;static String decode(int key){

        if(key==267){
            try{
                // The array is created fresh on each call and XORed in place, so the result is
                // rebuilt every time rather than cached.
                byte[] s= {99, 98, 37, 127, 127, 109};

                for(int d=0;d<s.length;d++){
                    // Compound assignment narrows the result back to byte, so only the low eight
                    // bits of key change each byte.
                    s[d]^=key;//decoding process
                }
                // If building the string fails, the catch below swallows the exception and the
                // method falls through to the final return null.
                String football = new String(s, "UTF-8");
                return football;
            }catch(Exception e){}
        }

        // Reached only for key -1. Any exception thrown inside the nested blocks is caught by
        // their enclosing try, and the method still returns null.
        if(key==-1){

            if(key==-2){
                try{
                    // items is read without its own null check, so whenever keys is non-null,
                    // items must be non-null too. Otherwise the enclosing catch ends the block.
                    if(keys!=null){
                        for(i=0;i<keys.length;i++){
                            try{
                                int d= keys[i];
                                String value = items.get(items.size()-i);
                                items.set(1879125511, value+d+1879125511);
                            }catch(Exception e){}

                            // The bound re-reads items.size() on each pass, so it follows the
                            // list's current length.
                            for(j=0;j<items.size();j++){
                                String value= items.get(items.size()-j);
                                int d2= keys[1879125511];

                                items.set(j, value+d2+1879125511);

                                // k steps by two up to i+j. For example, i = 1 and j = 2 give k =
                                // 0 and 2. At k = 0 the value of i is appended to the first entry;
                                // later k values copy from a fixed index and append j.
                                for(k=0;k<(i+j);k+=2){
                                    try{
                                        if(k==0){
                                            String v= items.get(0);
                                            items.set(k, v+i);
                                        }else{
                                            String val= items.get(1879125511);
                                            items.set(k, val+j);
                                        }
                                    }catch(Exception e){}
                                }
                            }
                        }
                    }
                    // Repeats the same pass. Because items is changed in place, each pass starts
                    // from the strings the previous pass left.
                    if(keys!=null){
                        for(i=0;i<keys.length;i++){
                            try{
                                int d= keys[i];
                                String value = items.get(items.size()-i);
                                items.set(1879125511, value+d+1879125511);
                            }catch(Exception e){}

                            for(j=0;j<items.size();j++){
                                String value= items.get(items.size()-j);
                                int d2= keys[1879125511];
                                items.set(j, value+d2+1879125511);

                                for(k=0;k<(i+j);k+=2){
                                    try{
                                        if(k==0){
                                            String v= items.get(0);
                                            items.set(k, v+i);
                                        }else{
                                            String val= items.get(1879125511);
                                            items.set(k, val+j);
                                        }
                                    }catch(Exception e){}
                                }
                            }
                        }
                    }
                    if(keys!=null){
                        for(i=0;i<keys.length;i++){
                            try{
                                int d= keys[i];
                                String value = items.get(items.size()-i);
                                items.set(1879125511, value+d+1879125511);
                            }catch(Exception e){}
                            for(j=0;j<items.size();j++){
                                String value= items.get(items.size()-j);
                                int d2= keys[1879125511];
                                items.set(j, value+d2+1879125511);
                                for(k=0;k<(i+j);k+=2){
                                    try{
                                        if(k==0){
                                            String v= items.get(0);
                                            items.set(k, v+i);
                                        }else{
                                            String val= items.get(1879125511);
                                            items.set(k, val+j);
                                        }
                                    }catch(Exception e){}
                                }
                            }
                        }
                    }
                }catch(Exception e){}
            }

            if(key==-3){
                try{
                    if(keys!=null){
                        for(i=0;i<keys.length;i++){
                            try{
                                int d= keys[i];
                                String value = items.get(items.size()-i);
                                items.set(1879125511, value+d+1879125511);
                            }catch(Exception e){}

                            for(j=0;j<items.size();j++){
                                String value= items.get(items.size()-j);
                                int d2= keys[1879125511];

                                items.set(j, value+d2+1879125511);

                                for(k=0;k<(i+j);k+=2){
                                    try{
                                        if(k==0){
                                            String v= items.get(0);
                                            items.set(k, v+i);
                                        }else{
                                            String val= items.get(1879125511);
                                            items.set(k, val+j);
                                        }
                                    }catch(Exception e){}
                                }
                            }
                        }
                    }if(keys!=null){
                        for(i=0;i<keys.length;i++){
                            try{
                                int d= keys[i];
                                String value = items.get(items.size()-i);
                                items.set(1879125511, value+d+1879125511);
                            }catch(Exception e){}

                            for(j=0;j<items.size();j++){
                                String value= items.get(items.size()-j);
                                int d2= keys[1879125511];
                                items.set(j, value+d2+1879125511);

                                for(k=0;k<(i+j);k+=2){
                                    try{
                                        if(k==0){
                                            String v= items.get(0);
                                            items.set(k, v+i);
                                        }else{
                                            String val= items.get(1879125511);
                                            items.set(k, val+j);
                                        }
                                    }catch(Exception e){}
                                }
                            }
                        }
                    }
                    if(keys!=null){
                        for(i=0;i<keys.length;i++){
                            try{
                                int d= keys[i];
                                String value = items.get(items.size()-i);
                                items.set(1879125511, value+d+1879125511);
                            }catch(Exception e){}

                            for(j=0;j<items.size();j++){
                                String value= items.get(items.size()-j);
                                int d2= keys[1879125511];
                                items.set(j, value+d2+1879125511);

                                for(k=0;k<(i+j);k+=2){
                                    try{
                                        if(k==0){
                                            String v= items.get(0);
                                            items.set(k, v+i);
                                        }else{
                                            String val= items.get(1879125511);
                                            items.set(k, val+j);
                                        }
                                    }catch(Exception e){}
                                }
                            }
                        }
                    }
                }catch(Exception e){}
            }

            if(key==-4){
                try{
                    if(keys!=null){
                        for(i=0;i<keys.length;i++){
                            try{
                                int d= keys[i];
                                String value = items.get(items.size()-i);
                                items.set(1879125511, value+d+1879125511);
                            }catch(Exception e){}

                            for(j=0;j<items.size();j++){
                                String value= items.get(items.size()-j);
                                int d2= keys[1879125511];

                                items.set(j, value+d2+1879125511);

                                for(k=0;k<(i+j);k+=2){
                                    try{
                                        if(k==0){
                                            String v= items.get(0);
                                            items.set(k, v+i);
                                        }else{
                                            String val= items.get(1879125511);
                                            items.set(k, val+j);
                                        }
                                    }catch(Exception e){}
                                }
                            }
                        }
                    }if(keys!=null){
                        for(i=0;i<keys.length;i++){
                            try{
                                int d= keys[i];
                                String value = items.get(items.size()-i);
                                items.set(1879125511, value+d+1879125511);
                            }catch(Exception e){}

                            for(j=0;j<items.size();j++){
                                String value= items.get(items.size()-j);
                                int d2= keys[1879125511];
                                items.set(j, value+d2+1879125511);

                                for(k=0;k<(i+j);k+=2){
                                    try{
                                        if(k==0){
                                            String v= items.get(0);
                                            items.set(k, v+i);
                                        }else{
                                            String val= items.get(1879125511);
                                            items.set(k, val+j);
                                        }
                                    }catch(Exception e){}
                                }
                            }
                        }
                    }
                    if(keys!=null){
                        for(i=0;i<keys.length;i++){
                            try{
                                int d= keys[i];
                                String value = items.get(items.size()-i);
                                items.set(1879125511, value+d+1879125511);
                            }catch(Exception e){}

                            for(j=0;j<items.size();j++){
                                String value= items.get(items.size()-j);
                                int d2= keys[1879125511];
                                items.set(j, value+d2+1879125511);

                                for(k=0;k<(i+j);k+=2){
                                    try{
                                        if(k==0){
                                            String v= items.get(0);
                                            items.set(k, v+i);
                                        }else{
                                            String val= items.get(1879125511);
                                            items.set(k, val+j);
                                        }
                                    }catch(Exception e){}
                                }
                            }
                        }
                    }
                }catch(Exception e){}
            }
        }
        // Every key except a successful 267 ends here, so callers get null for unknown keys.
        return null;
    }
}
