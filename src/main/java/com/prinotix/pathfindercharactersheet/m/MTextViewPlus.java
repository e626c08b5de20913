/*
 * TextView that takes its typeface from a font asset named in the customFont XML attribute, loaded
 * when the view is built from a layout.
 */
package com.prinotix.pathfindercharactersheet.m;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.prinotix.pathfindercharactersheet.R;

public class MTextViewPlus extends TextView {

	/**
	 * Built from code with no attributes, so the default typeface stays.
	 */
	public MTextViewPlus( Context context ) {
		super( context );
	}

	public MTextViewPlus( Context context, AttributeSet attrs ) {
		super( context, attrs );
		applyAttributes( context, attrs );
	}

	public MTextViewPlus( Context context, AttributeSet attrs, int defStyle ) {
		super( context, attrs, defStyle );
		applyAttributes( context, attrs );
	}

	private void applyAttributes( Context context, AttributeSet attrs ) {
		// The customFont attribute holds the font path relative to assets/fonts.
		TypedArray attrArray = context.obtainStyledAttributes( attrs, R.styleable.MTextViewPlus );

		String typefaceAssetPath = attrArray.getString( R.styleable.MTextViewPlus_customFont );

		loadTypeface( context, typefaceAssetPath );

		// The TypedArray is recycled once the path has been read, returning it to the shared pool.
		attrArray.recycle();
	}

	private boolean loadTypeface( Context context, String typefaceAssetPath ) {
		Typeface typeface;

		// Any exception while loading, such as a missing asset, keeps the current typeface and
		// returns false, a result applyAttributes ignores.
		try {
			typeface = Typeface.createFromAsset( context.getAssets(), "fonts/" + typefaceAssetPath );
		} catch( Exception e ) {
			return false;
		}
		setTypeface( typeface );
		return true;
	}
}
