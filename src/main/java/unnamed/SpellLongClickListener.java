package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

final class SpellLongClickListener implements AdapterView.OnItemLongClickListener {
	final SpellListFragment fragment;

	SpellLongClickListener(SpellListFragment spelllistfragment) {
		fragment = spelllistfragment;
	}

	@Override
	public final boolean onItemLongClick(AdapterView<?> adapterView, View view,
			int i, long l) {
		boolean flag;
		// Only packed type 1 (PACKED_POSITION_TYPE_CHILD) opens the editor. Any other type returns
		// false, so the long press is not consumed.
		if (ExpandableListView.getPackedPositionType(l) == 1) {
			// The flat position i is turned into group and child indexes through the list view.
			int j = ExpandableListView
					.getPackedPositionGroup(fragment.listView
							.getExpandableListPosition(i));
			int k = ExpandableListView
					.getPackedPositionChild(fragment.listView
							.getExpandableListPosition(i));
			Spell spell = (Spell) fragment.listView
					.getExpandableListAdapter().getChild(j, k);
			Bundle bundle = new Bundle();
			bundle.putBoolean("edit", true);
			// Passes the spell's own id rather than the row id l.
			bundle.putLong("id", spell.getId());
			android.support.v4.app.DialogFragment dialogfragment = SpellEditDialogFragment
					.newInstance(bundle);
			dialogfragment.show(fragment.getChildFragmentManager(),
					"edit_attack");
			flag = true;
		} else {
			flag = false;
		}
		return flag;
	}
}
