/*
 * Shows a screen where the user types a message and styles it with a font, a size and a colour,
 * then hands the result back to the calling activity. Two galleries of preview images list the
 * fonts and the sizes. Tapping an item stores the choice in the shared typeface, typefaceName or
 * textSize field and applies it to the edit box at once, and the colour dialog does the same for
 * textColor. The Fonts and Size buttons switch which gallery panel is shown. Done copies the text
 * and the stored style fields into a result intent and closes the screen, but only when the text
 * is not empty.
 */
package com.belnebex.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.telmelix.android.R;

import unnamed.DrawableResourceIds;
import yuku.ambilwarna.AmbilWarnaDialog;

public class TextActivity extends Activity implements View.OnClickListener {

	public LinearLayout sizeButton;
	public LinearLayout doneButton, colorButton;
	public LinearLayout fontStyleLayout, fontSizeLayout, fontsButton;
	public Gallery fontGallery, sizeGallery;
	/**
	 * Filled from the edit box only when Done is pressed, so it does not follow the text as it is
	 * typed.
	 */
	public String text = null;
	public EditText editText = null;
	/**
	 * Asset filename of the chosen font. It stays null until a font item is tapped, and in that
	 * case the "typeface" extra is null.
	 */
	public String typefaceName = null;
	/**
	 * The order must match the position branches in the font gallery listener: index 0 loads the
	 * first asset and index 9 the last. FontStyleAdapter reports these 10 entries as its count.
	 */
	public Integer[] fontImages = {

	DrawableResourceIds.font1_creator,
			DrawableResourceIds.font2_gangnam,
			DrawableResourceIds.font3_greet,
			DrawableResourceIds.calcula,
			DrawableResourceIds.font5_little,
			DrawableResourceIds.font7_miss,
			DrawableResourceIds.font6_miss,
			DrawableResourceIds.font8_postoffice,
			DrawableResourceIds.font9_riesling,
			DrawableResourceIds.beacon

	};

	/**
	 * Entry i previews size 22 + 4*i, the same rule the size gallery listener uses. For example,
	 * index 5 gives 42 and index 19 gives 98.
	 */
	public Integer[] sizeImages = {

	DrawableResourceIds.text_22,
			DrawableResourceIds.text_26,
			DrawableResourceIds.text_30,
			DrawableResourceIds.text_34,
			DrawableResourceIds.text_38,
			DrawableResourceIds.text_42,
			DrawableResourceIds.text_46,
			DrawableResourceIds.text_50,
			DrawableResourceIds.text_54,
			DrawableResourceIds.text_58,
			DrawableResourceIds.text_62,
			DrawableResourceIds.text_66,
			DrawableResourceIds.text_70,
			DrawableResourceIds.text_74,
			DrawableResourceIds.text_78,
			DrawableResourceIds.text_82,
			DrawableResourceIds.text_86,
			DrawableResourceIds.text_90,
			DrawableResourceIds.text_94,
			DrawableResourceIds.text_98

	};
	public Typeface typeface = Typeface.DEFAULT;
	/**
	 * Applied to the edit box in onCreate and returned unchanged if no size is tapped. No gallery
	 * entry leads back to 100. setTextSize(float) reads this as scaled pixels (sp).
	 */
	public float textSize = 100;
	/**
	 * Changed only by the colour dialog's OK callback.
	 */
	public int textColor = Color.WHITE;

	/**
	 * Defers to the default behaviour. That finishes without calling setResult, so the caller
	 * receives RESULT_CANCELED and no extras.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		// All four buttons registered in onCreate share this one listener, which branches on the
		// clicked view's id.
		int id = v.getId();
		if (id == R.id.btnFonts) {
			// The font and size panels are kept mutually exclusive: showing one hides the other.
			fontStyleLayout.setVisibility(View.VISIBLE);
			fontSizeLayout.setVisibility(View.GONE);

		} else if (id == R.id.btnSize) {
			fontSizeLayout.setVisibility(View.VISIBLE);
			fontStyleLayout.setVisibility(View.GONE);

		} else if (id == R.id.btnColor) {
			showColorPicker();

		} else if (id == R.id.btnDoneText) {
			// Trailing spaces are kept, so input made only of whitespace still counts as
			// non-empty.
			text = editText.getText().toString();
			if (text.length() != 0) {
				Intent returnIntent = new Intent();
				returnIntent.putExtra("text", text);
				returnIntent.putExtra("textcolor", textColor);
				// Put as a float extra because textSize is a float, so it must be read back as a
				// float.
				returnIntent.putExtra("textsize", textSize);
				// The caller gets a filename rather than a Typeface object and can reload the font
				// from the same assets.
				returnIntent.putExtra("typeface", typefaceName);
				setResult(RESULT_OK, returnIntent);
				finish();

			} else if (text.length() == 0) {
				Toast.makeText(getApplicationContext(),
						"Please Enter Some Message", Toast.LENGTH_SHORT).show();
			}
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must contain every id looked up below, or the casts and listener calls fail.
		setContentView(R.layout.textsyles);

		editText = (EditText) findViewById(R.id.text_edt);

		// Applying the defaults here makes the preview match the values returned if the user
		// changes nothing.
		editText.setTypeface(typeface);
		editText.setTextColor(textColor);
		editText.setTextSize(textSize);

		fontStyleLayout = (LinearLayout) findViewById(R.id.font_style_lay);
		fontSizeLayout = (LinearLayout) findViewById(R.id.font_size_lay);
		fontsButton = (LinearLayout) findViewById(R.id.btnFonts);
		fontsButton.setOnClickListener(this);
		colorButton = (LinearLayout) findViewById(R.id.btnColor);
		colorButton.setOnClickListener(this);
		sizeButton = (LinearLayout) findViewById(R.id.btnSize);
		sizeButton.setOnClickListener(this);
		doneButton = (LinearLayout) findViewById(R.id.btnDoneText);
		doneButton.setOnClickListener(this);

		fontGallery = (Gallery) findViewById(R.id.font_style_ga);
		fontGallery.setAdapter(new FontStyleAdapter(TextActivity.this));
		fontGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {

				// Each tap loads the font from the app's assets again and records its filename. A
				// position outside 0 to 9 changes neither field, and the line after the chain then
				// just reapplies the current typeface.
				if (position == 0) {
					typeface = Typeface
							.createFromAsset(getAssets(),
									"Creator_Campotype_smcp.otf");
					typefaceName = "Creator_Campotype_smcp.otf";
				} else if (position == 1) {
					typeface = Typeface.createFromAsset(getAssets(),
							"Gangnam.ttf");
					typefaceName = "Gangnam.ttf";
				} else if (position == 2) {
					typeface = Typeface.createFromAsset(getAssets(),
							"GREEB___.ttf");
					typefaceName = "GREEB___.ttf";
				} else if (position == 3) {
					typeface = Typeface.createFromAsset(getAssets(),
							"Calcula.ttf");
					typefaceName = "Calcula.ttf";
				} else if (position == 4) {
					typeface = Typeface.createFromAsset(getAssets(),
							"Little Snorlax.ttf");
					typefaceName = "Little Snorlax.ttf";
				} else if (position == 5) {
					typeface = Typeface.createFromAsset(getAssets(),
							"Miss Smarty Pants Skinny.ttf");
					typefaceName = "Miss Smarty Pants Skinny.ttf";
				} else if (position == 6) {
					typeface = Typeface.createFromAsset(getAssets(),
							"Miss Smarty Pants.ttf");
					typefaceName = "Miss Smarty Pants.ttf";
				} else if (position == 7) {
					typeface = Typeface.createFromAsset(getAssets(),
							"POSTOFFICE.ttf");
					typefaceName = "POSTOFFICE.ttf";
				} else if (position == 8) {
					typeface = Typeface.createFromAsset(getAssets(),
							"riesling.ttf");
					typefaceName = "riesling.ttf";
				} else if (position == 9) {
					typeface = Typeface
							.createFromAsset(getAssets(), "beacon.ttf");
					typefaceName = "beacon.ttf";
				}

				editText.setTypeface(typeface);
			}
		});

		sizeGallery = (Gallery) findViewById(R.id.font_size_ga);
		sizeGallery.setAdapter(new FontSizeAdapter(TextActivity.this));
		sizeGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				// Each branch sets textSize = 22 + 4 * position and applies it at once. For
				// example, position 3 gives 34. Any other position leaves the size unchanged.
				if (position == 0) {
					textSize = 22;
					editText.setTextSize(textSize);
				} else if (position == 1) {
					textSize = 26;
					editText.setTextSize(textSize);
				} else if (position == 2) {
					textSize = 30;
					editText.setTextSize(textSize);
				} else if (position == 3) {
					textSize = 34;
					editText.setTextSize(textSize);
				} else if (position == 4) {
					textSize = 38;
					editText.setTextSize(textSize);
				} else if (position == 5) {
					textSize = 42;
					editText.setTextSize(textSize);
				} else if (position == 6) {
					textSize = 46;
					editText.setTextSize(textSize);
				} else if (position == 7) {
					textSize = 50;
					editText.setTextSize(textSize);
				} else if (position == 8) {
					textSize = 54;
					editText.setTextSize(textSize);
				} else if (position == 9) {
					textSize = 58;
					editText.setTextSize(textSize);
				} else if (position == 10) {
					textSize = 62;
					editText.setTextSize(textSize);
				} else if (position == 11) {
					textSize = 66;
					editText.setTextSize(textSize);
				} else if (position == 12) {
					textSize = 70;
					editText.setTextSize(textSize);
				} else if (position == 13) {
					textSize = 74;
					editText.setTextSize(textSize);
				} else if (position == 14) {
					textSize = 78;
					editText.setTextSize(textSize);
				} else if (position == 15) {
					textSize = 82;
					editText.setTextSize(textSize);
				} else if (position == 16) {
					textSize = 86;
					editText.setTextSize(textSize);
				} else if (position == 17) {
					textSize = 90;
					editText.setTextSize(textSize);
				} else if (position == 18) {
					textSize = 94;
					editText.setTextSize(textSize);
				} else if (position == 19) {
					textSize = 98;
					editText.setTextSize(textSize);
				}

			}
		});
	}

	/**
	 * Adds nothing beyond the default start handling.
	 */
	@Override
	public void onStart() {
		super.onStart();

	}

	/**
	 * Backs the font gallery. An item and its id are both just its position, which is what the
	 * gallery listener branches on.
	 */
	public class FontStyleAdapter extends BaseAdapter {

		public Context context;
		public int backgroundResource;

		public FontStyleAdapter(TextActivity context) {
			this.context = context;
		}

		@Override
		public int getCount() {
			return fontImages.length;
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Builds a new ImageView on every call, so the image always matches the current
			// position. The preview is stretched with FIT_XY to fill the cell.
			ImageView imageView = new ImageView(context);
			imageView.setImageResource(fontImages[position]);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			imageView.setBackgroundResource(backgroundResource);
			return imageView;
		}
	}

	/**
	 * Backs the size gallery in the same way, over sizeImages. Its positions line up with the size
	 * listener's branches.
	 */
	public class FontSizeAdapter extends BaseAdapter {

		public Context context;
		public int backgroundResource;

		public FontSizeAdapter(TextActivity context) {
			this.context = context;
		}

		@Override
		public int getCount() {
			return sizeImages.length;
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Same view construction as the font adapter, using the size preview images.
			ImageView imageView = new ImageView(context);
			imageView.setImageResource(sizeImages[position]);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			imageView.setBackgroundResource(backgroundResource);
			return imageView;
		}
	}

	/**
	 * Opens the AmbilWarna colour dialog with green as the initial colour, whatever textColor
	 * currently holds.
	 */
	public void showColorPicker() {

		AmbilWarnaDialog alertDialog = new AmbilWarnaDialog(this,
				Color.GREEN, new AmbilWarnaDialog.OnAmbilWarnaListener() {

					@Override
					public void onOk(AmbilWarnaDialog dialog,
							int color) {
						// Stores the colour for the Done result and applies it to the edit box
						// right away.
						textColor = color;
						editText.setTextColor(color);
					}

					// Cancelling leaves textColor and the edit box unchanged.
					@Override
					public void onCancel(AmbilWarnaDialog dialog) {
					}
				});

		alertDialog.show();
	}
}
