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
			int position, long id) {
		// Only a child opens the editor. Any other type returns false, so the long press is not
		// consumed.
		if (ExpandableListView.getPackedPositionType(id) == ExpandableListView.PACKED_POSITION_TYPE_CHILD) {
			// The flat position is turned into group and child indexes through the list view.
			int groupPosition = ExpandableListView
					.getPackedPositionGroup(fragment.listView
							.getExpandableListPosition(position));
			int childPosition = ExpandableListView
					.getPackedPositionChild(fragment.listView
							.getExpandableListPosition(position));
			Spell spell = (Spell) fragment.listView
					.getExpandableListAdapter().getChild(groupPosition, childPosition);
			Bundle bundle = new Bundle();
			bundle.putBoolean("edit", true);
			// Passes the spell's own id rather than the row id.
			bundle.putLong("id", spell.getId());
			android.support.v4.app.DialogFragment dialogfragment = SpellEditDialogFragment
					.newInstance(bundle);
			dialogfragment.show(fragment.getChildFragmentManager(),
					"edit_attack");
			return true;
		}
		return false;
	}
}
