/*
 * Previews one font full-screen. It takes the asset file name passed in the "item" extra, loads
 * that typeface from the assets "fonts" folder, and shows the lower- and upper-case alphabet in it
 * at size 44, under a banner ad. A screen wake lock is held while the activity is visible: it is
 * taken in onCreate and onRestart and dropped in onStop and onDestroy. The spinner callbacks grey
 * the shown selection and refill the preview text when it is empty.
 */
package com.dorvivio.android.font.kandkfonts.pencilfontforflipfontfree;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class FontDisplayActivity extends Activity implements
		OnItemSelectedListener, View.OnClickListener {

	TextView font;
	Button button1, share1;
	EditText ev;
	View.OnClickListener listners;
	Spinner list, listfont;
	private Typeface typeFace;
	String fstyle;
	ScrollView scorl;
	LinearLayout r1;
	LayoutInflater inflater;
	float BackLightValue;
	ToggleButton btnscreenbrightness;
	ProgressDialog dialog;
	Thread th;
	PowerManager.WakeLock wl;
	TextView txtPerc;
	View.OnTouchListener listener;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.font_display);

		AdView adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest1 = new AdRequest.Builder().build();
		adView.loadAd(adRequest1);

		// The name keeps its extension because the list passes fileNames rather than labels, so
		// "pencil.ttf" becomes the asset path "fonts/pencil.ttf" below.
		fstyle = getIntent().getStringExtra("item");

		PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
		// The wake lock keeps the screen on while the preview is open; it is acquired here and
		// again in onRestart, and released in onStop and onDestroy, so it is not counted.
		wl = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "screen");
		wl.setReferenceCounted(false);
		wl.acquire();

		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		r1 = (LinearLayout) findViewById(R.id.background);
		font = (TextView) findViewById(R.id.tv_font);
		scorl = (ScrollView) findViewById(R.id.scrollView1);
		font.setText("a b c d e f g h i j k l m n o p q r s t u v w x y z \nA B C D E F G H I J K L M N O P Q R S T U V W X Y Z");

		typeFace = Typeface.createFromAsset(this.getAssets(), "fonts" + "/"
				+ fstyle);

		// The plain float overload takes scaled pixels, so the size follows the user's font-scale
		// setting.
		font.setTextSize(44);

		font.setTypeface(typeFace);

	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public void onItemSelected(AdapterView<?> arg0, View view, int arg2,
			long arg3) {
		// Only an empty preview is replaced by the pangram; existing text is kept. The spinner's
		// first child is the view showing the selection, and both callbacks set it to gray.
		if (font.getText().toString().isEmpty())
			font.setText("the quick brown fox jumps over the lazy dog");
		((TextView) arg0.getChildAt(0)).setTextColor(getResources().getColor(R.color.gray));
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		((TextView) arg0.getChildAt(0)).setTextColor(getResources().getColor(R.color.gray));
	}

	@Override
	protected void onStop() {
		wl.release();
		super.onStop();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// onRestart runs only after onStop has released the lock, so the lock is taken again when
		// the preview comes back into view.
		wl.acquire();
	}

	@Override
	protected void onDestroy() {
		// Releases the lock if onStop has not; being uncounted, a second release does nothing.
		wl.release();
		super.onDestroy();
	}
}
