package unnamed;

import android.os.Bundle;

public abstract class ChildFragment extends BaseFragment {
	protected CharacterRecord sheetData;
	protected CharacterPlayFragment parentHost;

	public ChildFragment() {
		super();
	}

	public CharacterRecord getSheetData() {
		return sheetData;
	}

	/**
	 * Returns null after sending the user to the character list, so callers must check for null
	 * before use.
	 */
	public final CharacterPlayFragment getParentHost() {

		// avoid null pointer exception
		if (parentHost != null) {
			return parentHost;
		} else {
			container.showCharacterList();
			return null;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// obtain references
		parentHost = (CharacterPlayFragment) getParentFragment();
		sheetData = parentHost == null ? null : parentHost.character;

		// either of these being null should take user to character list
		if (parentHost == null) {
			container.showCharacterList();
		} else if (sheetData == null) {
			container.showCharacterList();
		}
	}

	@Override
	public void onResume() {

		super.onResume();

		// refresh components; with no parent, getParentHost() takes the user to the character list
		parentHost = (CharacterPlayFragment) getParentFragment();
		sheetData = getParentHost() == null ? null : parentHost.character;
	}
}
