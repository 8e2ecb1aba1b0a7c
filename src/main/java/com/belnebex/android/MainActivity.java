/*
 * Shows two paged grids side by side in one screen, frames and shapes, each a ViewFlipper with six
 * page-indicator views, and lets the user page either grid with a horizontal fling. Every touch
 * passes through dispatchTouchEvent to a GestureDetector whose FlingListener compares the raw Y of
 * the fling's start with each grid's on-screen band to pick a grid. It then flips that grid and
 * repaints two of its indicators. clickFrame takes a view whose tag is a frame number and opens
 * secondActivity with it. Two interstitial ads load in onCreate when their preference flags read
 * "1"; their fields are set on load and cleared on failure or dismissal, so a null field means no
 * ad is ready to show.
 */
package com.belnebex.android;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.telmelix.android.R;

import unnamed.DrawableResourceIds;
import unnamed.AdRevenueTracker;

public class MainActivity extends Activity  implements View.OnClickListener{

	/**
	 * Used as the tag of the warning logged when onFling throws.
	 */
	public String logTag = "HorizontalSLidingGridImages";
	/**
	 * Raw pixel and pixels-per-second thresholds for onFling: horizontal travel must exceed
	 * minSwipeDistance (80) and horizontal speed minSwipeVelocity (200), while vertical drift
	 * above maxSwipeOffset (250) rejects the gesture outright.
	 */
	public int minSwipeDistance = 80,maxSwipeOffset=250, minSwipeVelocity = 200;

	/**
	 * Created in onCreate and fed every touch by dispatchTouchEvent, so it must exist before the
	 * first touch arrives.
	 */
	public GestureDetector gestureDetector = null;
	/**
	 * Read for the ad flags in onCreate and again in clickFrame and onBackPressed, so a flag
	 * changed later affects showing but not loading.
	 */
	public SharedPreferences prefs;


	/**
	 * Bound by setupGridViews and read through getFrameFlipper and getShapeFlipper.
	 */
	public ViewFlipper frameFlipper = null;
	public ViewFlipper shapeFlipper = null;

	/**
	 * Stays -1 until clickFrame parses a tag.
	 */
	public int selectedFrame = -1;

	/**
	 * Set by onFling to the grid of the latest fling and passed on as the flipper argument of the
	 * indicator methods.
	 */
	public int activeGrid = 1;	// 1 = frame, 2 = shape

	/**
	 * Six indicators per grid, one per flipper page; each flip repaints only two of them, the page
	 * left and the page arrived at.
	 */
	public View shapePage1, shapePage2, shapePage3, shapePage4, shapePage5, shapePage6;
	public View framePage1, framePage2, framePage3, framePage4, framePage5, framePage6;

	/**
	 * After onCreate this is the display height less the tap label's height, split between the two
	 * containers.
	 */
	public int viewHeight;
	public int viewWidth;

	public LinearLayout frameContainer, shapeContainer;

	/**
	 * Screen x,y of each flipper, filled on the first fling; index 1, the top edge, is compared
	 * with the touch's raw Y.
	 */
	public int[] frameGridLocation = new int[2];
	public int[] shapeGridLocation = new int[2];

	/**
	 * Child index displayed just before a flip, handed to the indicator method for that direction.
	 */
	public int nextPageIndex,prevPageIndex;

	/**
	 * Null when no ad is ready: set in onAdLoaded and cleared on load failure, dismissal or a
	 * failed show.
	 */
	public InterstitialAd frameInterstitial,backInterstitial;
	/**
	 * Receives the paid-event values of both interstitials.
	 */
	public AdRevenueTracker adManager;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main );


		// get metrics from device
		DisplayMetrics dm = new DisplayMetrics();
		// Full display size in pixels, the basis for both grid containers.
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		viewHeight = dm.heightPixels;

		viewWidth = dm.widthPixels;
		adManager=new AdRevenueTracker(this);
		TextView txttap = (TextView) findViewById(R.id.txt_tapGrid);
		// Not laid out yet, so its height is measured here.
		txttap.measure(View.MeasureSpec.makeMeasureSpec(viewWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
		// Leaves only the height the two grids share once the label is counted.
		viewHeight -= txttap.getMeasuredHeight();

		frameContainer = (LinearLayout) findViewById(R.id.inflate_layout);
		RelativeLayout.LayoutParams frameParams = (RelativeLayout.LayoutParams) frameContainer.getLayoutParams();
		// Each container gets half the remaining height less 15 px; with a 1920 px display and a
		// 60 px label, viewHeight is 1860 and each container is 915 px tall.
		frameParams.height = (viewHeight / 2) -15;
		frameParams.width = viewWidth;

		shapeContainer = (LinearLayout) findViewById(R.id.inflate_layoutShape);
		RelativeLayout.LayoutParams shapeParams = (RelativeLayout.LayoutParams) shapeContainer.getLayoutParams();
		shapeParams.height = (viewHeight / 2) - 15;
		shapeParams.width = viewWidth;


		// Built before any touch can reach dispatchTouchEvent, which calls it on every event.
		gestureDetector = new GestureDetector(new FlingListener());

		// Needs both containers found above, because it clears and refills them.
		setupGridViews();
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// Preference values are strings; only "1" loads the ad, and a missing key falls back to
		// "1", so the ad loads by default.
		String interstitial_click_frame = prefs.getString("interstitial_click_frame", "1");

		if (interstitial_click_frame.equals("1")) {
			loadFrameInterstitial();
		}
		// Same rule for the back-press ad under its own key.
		String backinterstitial = prefs.getString("Interstitial_belnebex_grid_backpress", "1");
		if (backinterstitial.equals("1")) {
			loadBackInterstitial();
		}
	}

	/**
	 * Requests the frame-click ad asynchronously; the callback stores it and attaches a paid-event
	 * listener and a full-screen callback that clears the field once the ad is done.
	 */
	public final void loadFrameInterstitial() {

		AdRequest adRequest = new AdRequest.Builder().build();
		InterstitialAd.load(getApplicationContext(), "ca-app-pub-0000000000000000/0000000001", adRequest,
				new InterstitialAdLoadCallback() {

					@Override
					public void onAdFailedToLoad(LoadAdError loadFailure) {
						super.onAdFailedToLoad(loadFailure);
						Log.e("TAG", loadFailure.getMessage());
						// Leaves the field null so clickFrame shows nothing.
						frameInterstitial = null;
					}

					@Override
					public void onAdLoaded(InterstitialAd interstitialAd) {
						super.onAdLoaded(interstitialAd);
						frameInterstitial = interstitialAd;
						// Each paid event is logged with this ad unit's id and then reported
						// through adManager.
						frameInterstitial.setOnPaidEventListener(new OnPaidEventListener() {
                            @Override
                            public void onPaidEvent(AdValue adEvent) {
                                adManager.logAdValue(adEvent,"ca-app-pub-0000000000000000/0000000001");
                                adManager.reportAdValue(adEvent);
                            }
                        });
						frameInterstitial.setFullScreenContentCallback(new FullScreenContentCallback(){

							@Override
							public void onAdDismissedFullScreenContent() {
								// Cleared so a dismissed ad is not shown again.
								frameInterstitial=null;
							}

							@Override
							public void onAdFailedToShowFullScreenContent(AdError showFailure) {
								frameInterstitial=null;
							}

							@Override
							public void onAdShowedFullScreenContent() {

							}
						});
					}
				});
	}
	/**
	 * Same flow as loadFrameInterstitial for the back-press ad, filling backInterstitial instead.
	 */
	public final void loadBackInterstitial() {

		AdRequest adRequest = new AdRequest.Builder().build();
		InterstitialAd.load(getApplicationContext(), "ca-app-pub-0000000000000000/0000000002", adRequest,
				new InterstitialAdLoadCallback() {

					@Override
					public void onAdFailedToLoad(LoadAdError loadFailure) {
						super.onAdFailedToLoad(loadFailure);
						Log.e("TAG", loadFailure.getMessage());
						backInterstitial = null;
					}

					@Override
					public void onAdLoaded(InterstitialAd interstitialAd) {
						super.onAdLoaded(interstitialAd);
						backInterstitial = interstitialAd;
						backInterstitial.setOnPaidEventListener(new OnPaidEventListener() {
                            @Override
                            public void onPaidEvent(AdValue adEvent) {
                                adManager.logAdValue(adEvent,"ca-app-pub-0000000000000000/0000000002");
                                adManager.reportAdValue(adEvent);
                            }
                        });
						backInterstitial.setFullScreenContentCallback(new FullScreenContentCallback(){

							@Override
							public void onAdDismissedFullScreenContent() {
								backInterstitial=null;
							}

							@Override
							public void onAdFailedToShowFullScreenContent(AdError showFailure) {
								backInterstitial=null;
							}

							@Override
							public void onAdShowedFullScreenContent() {

							}
						});
					}
				});
	}

	/**
	 * The tag must parse as an integer; a null or non-numeric tag throws here, before any
	 * navigation, and the catch below turns it into no action.
	 */
	public void clickFrame(View v){
		try {
			selectedFrame = Integer.parseInt(v.getTag().toString());

			Intent mainIntent = new Intent(MainActivity.this, secondActivity.class);
			// secondActivity receives the frame number under the "framenumber" extra.
			mainIntent.putExtra("framenumber", selectedFrame);
			startActivity(mainIntent);
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			// The flag is checked again, so the ad shows only if loading was enabled and it has
			// finished loading.
			String interstitial_click_frame = prefs.getString("interstitial_click_frame", "1");

			if (interstitial_click_frame.equals("1")) {
				if (frameInterstitial!=null) {
					frameInterstitial.show(this);
				}
			}
		}
		catch (Exception e){}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {

		// Views get the event first, so grid cells still get taps, while the detector also sees
		// events those cells consume; the detector's result is what gets returned.
		super.dispatchTouchEvent(ev);
		return gestureDetector.onTouchEvent(ev);
	}
	@Override
	public void onBackPressed () {
		// The ad, if enabled and loaded, is shown before the default back handling runs.
		String backinterstitial = prefs.getString("Interstitial_belnebex_grid_backpress", "1");
		if (backinterstitial.equals("1")) {
			if (backInterstitial != null){
				backInterstitial.show(this);
			}
		}
		super.onBackPressed();
		// Reverse of the slide used when clickFrame opens the next screen.
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}
	public class FlingListener extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {

			try {
				// Rejects mostly vertical gestures; a down at y=100 and an up at y=400 drift 300
				// px, over 250, so no grid flips.
				if (Math.abs(down.getY() - up.getY()) > maxSwipeOffset )
					return false;

				// Grid positions are read on the first fling, once layout is done; a top of 0 for
				// the shape grid is taken as not yet read.
				if (shapeGridLocation[1]==0) {
					getFrameFlipper(MainActivity.this).getLocationOnScreen(frameGridLocation);
					getShapeFlipper(MainActivity.this).getLocationOnScreen(shapeGridLocation);
				}

				ViewFlipper flipper = null;

				// Picks the grid whose vertical band, from its top to top plus container height,
				// holds the start point; with a top of 200 and a height of 915 the band is 200 to
				// 1115, so a down at raw Y 600 picks the frame grid. The checks are not exclusive,
				// so the shape grid wins if both match.
				if ((down.getRawY() >= frameGridLocation[1] && down.getRawY() <= frameGridLocation[1] + frameContainer.getHeight())){
					flipper = getFrameFlipper(MainActivity.this);
					activeGrid = 1;
				}
				if ((down.getRawY() >= shapeGridLocation[1] && down.getRawY() <= shapeGridLocation[1] + shapeContainer.getHeight())){
					flipper = getShapeFlipper(MainActivity.this);
					activeGrid = 2;
				}

				// The fling started outside both grids.
				if (flipper==null)
					return false;

				// right to left swipe
				if (down.getX() - up.getX()> minSwipeDistance && Math.abs(velocityX) > minSwipeVelocity) {
					// Example: down at x=500 and up at x=300 travel 200 px, over 80, so with
					// enough speed the grid goes to its next page; the index is read before
					// showNext so the indicators know the page left.
					nextPageIndex = flipper.getDisplayedChild();
					flipper.setInAnimation(getSlideInRight(MainActivity.this));
					flipper.setOutAnimation(getSlideOutLeft(MainActivity.this));
					flipper.showNext();
					updateIndicatorsNext(nextPageIndex, activeGrid);
				}	else if (up.getX() - down.getX() > minSwipeDistance  && Math.abs(velocityX) > minSwipeVelocity) {
					prevPageIndex = flipper.getDisplayedChild();
					flipper.setInAnimation(getSlideInLeft(MainActivity.this));
					flipper.setOutAnimation(getSlideOutRight(MainActivity.this));
					flipper.showPrevious();
					updateIndicatorsPrev(prevPageIndex, activeGrid);
				}
			} catch (Exception e) {
				Log.w(logTag, MainActivity.class.getSimpleName()
						+ ": onFling(): unexpected exception, gesture ignored: ", e);
			}

			// False in every case, and dispatchTouchEvent returns that.
			return false;
		}

	}

	/**
	 * index is the page shown before a forward flip and flipper is 1 for frames and 2 for shapes;
	 * page index+2 (counting from 1) turns active and page index+1 inactive, and index 5 wraps to
	 * page 1, matching showNext. For example index 2 activates page 4 and clears page 3. Any other
	 * index or flipper value changes nothing.
	 */
	public void updateIndicatorsNext(int index, int flipper) {
		if (index == 0 && flipper == 1) {
			framePage2.setBackgroundResource(DrawableResourceIds.active);
			framePage1.setBackgroundResource(DrawableResourceIds.inactive);
		} else if (index == 1 && flipper == 1) {
			framePage3.setBackgroundResource(DrawableResourceIds.active);
			framePage2.setBackgroundResource(DrawableResourceIds.inactive);
		} else if (index == 2 && flipper == 1) {
			framePage4.setBackgroundResource(DrawableResourceIds.active);
			framePage3.setBackgroundResource(DrawableResourceIds.inactive);
		} else if (index == 3 && flipper == 1) {
			framePage4.setBackgroundResource(DrawableResourceIds.inactive);
			framePage5.setBackgroundResource(DrawableResourceIds.active);
		} else if (index == 4 && flipper == 1) {
			framePage5.setBackgroundResource(DrawableResourceIds.inactive);
			framePage6.setBackgroundResource(DrawableResourceIds.active);
		} else if (index == 5 && flipper == 1) {
			framePage6.setBackgroundResource(DrawableResourceIds.inactive);
			framePage1.setBackgroundResource(DrawableResourceIds.active);
		}

		if (index == 0 && flipper == 2) {
			shapePage2.setBackgroundResource(DrawableResourceIds.active);
			shapePage1.setBackgroundResource(DrawableResourceIds.inactive);
		} else if (index == 1 && flipper == 2) {
			shapePage3.setBackgroundResource(DrawableResourceIds.active);
			shapePage2.setBackgroundResource(DrawableResourceIds.inactive);
		} else if (index == 2 && flipper == 2) {
			shapePage4.setBackgroundResource(DrawableResourceIds.active);
			shapePage3.setBackgroundResource(DrawableResourceIds.inactive);
		} else if (index == 3 && flipper == 2) {
			shapePage5.setBackgroundResource(DrawableResourceIds.active);
			shapePage4.setBackgroundResource(DrawableResourceIds.inactive);
		} else if (index == 4 && flipper == 2) {
			shapePage6.setBackgroundResource(DrawableResourceIds.active);
			shapePage5.setBackgroundResource(DrawableResourceIds.inactive);
		} else if (index == 5 && flipper == 2) {
			shapePage1.setBackgroundResource(DrawableResourceIds.active);
			shapePage6.setBackgroundResource(DrawableResourceIds.inactive);
		}
	}

	/**
	 * Backward counterpart: page index (counting from 1) turns active and page index+1 inactive,
	 * with index 0 wrapping to page 6, matching showPrevious; index 3 activates page 3 and clears
	 * page 4.
	 */
	public void updateIndicatorsPrev(int index, int flipper) {
		if (index == 0 && flipper == 1) {
			framePage6.setBackgroundResource(DrawableResourceIds.active);
			framePage1.setBackgroundResource(DrawableResourceIds.inactive);
		} else if (index == 1 && flipper == 1) {
			framePage1.setBackgroundResource(DrawableResourceIds.active);
			framePage2.setBackgroundResource(DrawableResourceIds.inactive);
		} else if (index == 2 && flipper == 1) {
			framePage2.setBackgroundResource(DrawableResourceIds.active);
			framePage3.setBackgroundResource(DrawableResourceIds.inactive);
		} else if (index == 3 && flipper == 1) {
			framePage3.setBackgroundResource(DrawableResourceIds.active);
			framePage4.setBackgroundResource(DrawableResourceIds.inactive);
		} else if (index == 4 && flipper == 1) {
			framePage4.setBackgroundResource(DrawableResourceIds.active);
			framePage5.setBackgroundResource(DrawableResourceIds.inactive);
		} else if (index == 5 && flipper == 1) {
			framePage5.setBackgroundResource(DrawableResourceIds.active);
			framePage6.setBackgroundResource(DrawableResourceIds.inactive);
		}

		if (index == 0 && flipper == 2) {
			shapePage6.setBackgroundResource(DrawableResourceIds.active);
			shapePage1.setBackgroundResource(DrawableResourceIds.inactive);
		} else if (index == 1 && flipper == 2) {
			shapePage1.setBackgroundResource(DrawableResourceIds.active);
			shapePage2.setBackgroundResource(DrawableResourceIds.inactive);
		} else if (index == 2 && flipper == 2) {
			shapePage2.setBackgroundResource(DrawableResourceIds.active);
			shapePage3.setBackgroundResource(DrawableResourceIds.inactive);
		} else if (index == 3 && flipper == 2) {
			shapePage3.setBackgroundResource(DrawableResourceIds.active);
			shapePage4.setBackgroundResource(DrawableResourceIds.inactive);
		} else if (index == 4 && flipper == 2) {
			shapePage4.setBackgroundResource(DrawableResourceIds.active);
			shapePage5.setBackgroundResource(DrawableResourceIds.inactive);
		} else if (index == 5 && flipper == 2) {
			shapePage5.setBackgroundResource(DrawableResourceIds.active);
			shapePage6.setBackgroundResource(DrawableResourceIds.inactive);
		}
	}


	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}

	/**
	 * Each of the four animations slides one parent width over 500 ms with acceleration; they
	 * differ only in the start and end X fractions: in-left -1 to 0, in-right 1 to 0, out-left 0
	 * to -1, out-right 0 to 1.
	 */
	public final Animation createSlideInLeftAnimation() {
		Animation slideLeft = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -1.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f);
		slideLeft.setDuration(500);
		slideLeft.setInterpolator(new AccelerateInterpolator());
		return slideLeft;
	}

	public final Animation createSlideInRightAnimation() {
		Animation slideRight = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f);
		slideRight.setDuration(500);
		slideRight.setInterpolator(new AccelerateInterpolator());
		return slideRight;
	}

	public final Animation createSlideOutLeftAnimation() {
		Animation slideLeft = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f);
		slideLeft.setDuration(500);
		slideLeft.setInterpolator(new AccelerateInterpolator());
		return slideLeft;
	}

	public final Animation createSlideOutRightAnimation() {
		Animation slideRight = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f);
		slideRight.setDuration(500);
		slideRight.setInterpolator(new AccelerateInterpolator());
		return slideRight;
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
	}


	/**
	 * Clears both containers, inflates a fresh flipper layout into each and binds the flipper and
	 * its six indicators, so calling it again replaces the views and rebinds every field.
	 */
	public final void setupGridViews() {
		frameContainer.removeAllViews();
		View flipperView = getLayoutInflater().inflate(R.layout.gridview1, null);
		frameContainer.addView(flipperView);
		frameFlipper = (ViewFlipper) flipperView.findViewById(R.id.flipper);
		framePage1 = flipperView.findViewById(R.id.framepage_1);
		framePage2 = flipperView.findViewById(R.id.framepage_2);
		framePage3 = flipperView.findViewById(R.id.framepage_3);
		framePage4 = flipperView.findViewById(R.id.framepage_4);
		framePage5 = flipperView.findViewById(R.id.framepage_5);
		framePage6 = flipperView.findViewById(R.id.framepage_6);


		shapeContainer.removeAllViews();
		View flipperView2;
		// Below Honeycomb the shape grid comes from a separate layout resource.
		if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
			flipperView2 = getLayoutInflater().inflate(R.layout.gridview2_os2, null);
		} else {
			flipperView2 = getLayoutInflater().inflate(R.layout.gridview2, null);
		}
		shapeContainer.addView(flipperView2)	;
		shapeFlipper = (ViewFlipper) flipperView2.findViewById(R.id.flipper2);
		shapePage1 = flipperView2.findViewById(R.id.shapepage_1);
		shapePage2 = flipperView2.findViewById(R.id.shapepage_2);
		shapePage3 = flipperView2.findViewById(R.id.shapepage_3);
		shapePage4 = flipperView2.findViewById(R.id.shapepage_4);
		shapePage5 = flipperView2.findViewById(R.id.shapepage_5);
		shapePage6 = flipperView2.findViewById(R.id.shapepage_6);
	}

	@Override
	public void onClick(View v) {


	}

	/**
	 * These static helpers delegate to the given activity's animation creators; FlingListener
	 * calls them with the enclosing activity.
	 */
	public static Animation getSlideInRight(MainActivity mainActivity) {
		return mainActivity.createSlideInRightAnimation();
	}

	public static Animation getSlideOutLeft(MainActivity mainActivity) {
		return mainActivity.createSlideOutLeftAnimation();
	}

	public static Animation getSlideInLeft(MainActivity mainActivity) {
		return mainActivity.createSlideInLeftAnimation();
	}

	public static Animation getSlideOutRight(MainActivity mainActivity) {
		return mainActivity.createSlideOutRightAnimation();
	}



	/**
	 * Returns the current field, null before setupGridViews has run.
	 */
	public static ViewFlipper getFrameFlipper(MainActivity mainActivity) {
		return mainActivity.frameFlipper;
	}
	public static ViewFlipper getShapeFlipper(MainActivity mainActivity) {
		return mainActivity.shapeFlipper;
	}

	/**
	 * Null whenever no back-press ad is ready.
	 */
	public static InterstitialAd getBackInterstitial(MainActivity mainActivity) {
		return mainActivity.backInterstitial;
	}

	/**
	 * Stores the given ad and returns it unchanged.
	 */
	public static InterstitialAd setBackInterstitial(MainActivity mainActivity,InterstitialAd interstitial) {
		mainActivity.backInterstitial = interstitial;
		return interstitial;
	}

	public static InterstitialAd getFrameInterstitial(MainActivity mainActivity) {
		return mainActivity.frameInterstitial;
	}

	/**
	 * Stores the given ad and returns it unchanged.
	 */
	public static InterstitialAd setFrameInterstitial(MainActivity mainActivity,InterstitialAd interstitial) {
		mainActivity.frameInterstitial = interstitial;
		return interstitial;
	}
	public static AdRevenueTracker getAdManager(MainActivity mainActivity) {
		return mainActivity.adManager;
	}
}
