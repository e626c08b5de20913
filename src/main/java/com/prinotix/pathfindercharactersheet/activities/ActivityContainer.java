/*
 * Hosts every screen in one full-screen container, with a banner ad when DebugLog.adsEnabled is
 * set. Screens change only through showFragment, which replaces the container's fragment and uses
 * the request title as its tag. The character list goes in unstacked as the root, so an empty back
 * stack means the list is showing. The AppComponent built by the parent activity is hidden on
 * create and again on each resume.
 */
package com.prinotix.pathfindercharactersheet.activities;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.WindowManager;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.prinotix.pathfindercharactersheet.R;

import unnamed.AppComponent;
import unnamed.CharacterListFragment;
import unnamed.DebugLog;
import unnamed.ExitCancelListener;
import unnamed.ExitConfirmListener;
import unnamed.FragmentRequest;

public class ActivityContainer extends MFragmentActivity {
	/**
	 * The view id inside the activity_container layout that showFragment replaces into.
	 */
	private static int containerId = R.id.activity_container;

	public final void showFragment( final FragmentRequest fRequest ) {
		if( fRequest.fragment == null ) {
			DebugLog.log( this, "FragmentTransaction is null nothing to commit" );
		} else if( getSupportFragmentManager().findFragmentByTag( fRequest.title ) != null ) {
			DebugLog.log( this, "Fragment with title " + fRequest.title + " exist so return" );
		} else {
			DebugLog.log( this, "Fragment with title " + fRequest.title
					  + " does not exist so do transaction" );
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

			transaction.replace( containerId, fRequest.fragment, fRequest.title );

			// An animation id of 0 means unset: custom animations apply only when both enter and
			// exit are set, and the pop pair is added only when both of its ids are set too.
			if( fRequest.enterAnim != 0 && fRequest.exitAnim != 0 ) {
				if( fRequest.popEnterAnim != 0 && fRequest.popExitAnim != 0 ) {
					transaction.setCustomAnimations(
						fRequest.enterAnim,
						fRequest.exitAnim,
						fRequest.popEnterAnim,
						fRequest.popExitAnim );
				} else {
					transaction.setCustomAnimations( fRequest.enterAnim,
													 fRequest.exitAnim );
				}
			}

			if( fRequest.addToBackStack ) {
				transaction.addToBackStack( fRequest.backStackName );
			}

			transaction.commit();
		}
	}

	public final void showCharacterList() {
		CharacterListFragment fCharacterList = CharacterListFragment.newInstance( new Bundle() );
		FragmentRequest fRequest = new FragmentRequest();

		fRequest.fragment = fCharacterList;
		fRequest.title = "character_list";
		fRequest.addToBackStack = false;

		showFragment( fRequest );
	}

	public final AppComponent getComponent() {
		return component;
	}

	/**
	 * Leaves the play sheet: popping the back stack brings back the list under it.
	 */
	public final void closeSheet() {
		getSupportFragmentManager().popBackStack();
	}

	@Override
	public void onBackPressed() {
		// An empty back stack means the root screen is showing, so Back asks before exiting
		// instead of closing the activity.
		if( getSupportFragmentManager().getBackStackEntryCount() == 0 ) {
			AlertDialog.Builder builder = new AlertDialog.Builder( this );
			builder.setTitle( R.string.dialog_title_exit );
			builder.setPositiveButton( R.string.dialog_ok, new ExitConfirmListener( this ) );
			builder.setNegativeButton( R.string.dialog_cancel, new ExitCancelListener( this ) );
			builder.show();
		} else {
			super.onBackPressed();
		}

	}

	@Override
	public void onCreate( final Bundle savedInstanceState ) {
		// super.onCreate must run first because it creates component, which is hidden a few lines
		// later.
		super.onCreate( savedInstanceState );

		if( getResources().getBoolean( R.bool.portrait_only ) ) {
			setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT );
		}
		getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN,
							  WindowManager.LayoutParams.FLAG_FULLSCREEN );

		component.hide();
		setContentView( R.layout.activity_container );

		// When a fragment tagged character_play is already attached, the list is not shown over
		// it; showFragment's own tag check also skips a list that already exists.
		if( getSupportFragmentManager().findFragmentByTag( "character_play" ) == null ) {
			showCharacterList();
		}

		if( DebugLog.adsEnabled ) {
			AdView adView = ( AdView ) findViewById( R.id.adView );
			AdRequest adBuilder = new AdRequest();
			adBuilder.addTestDevice( AdRequest.TEST_EMULATOR );
			adBuilder.addTestDevice( "TEST_DEVICE_ID_PLACEHOLDER" );
			adView.loadAd( adBuilder );
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN,
							  WindowManager.LayoutParams.FLAG_FULLSCREEN );
		component.hide();
	}
}
