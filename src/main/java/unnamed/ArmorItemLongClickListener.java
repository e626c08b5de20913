/*
 * Opens ArmorEditDialog in edit mode for the long-pressed armor group row. Long presses on child
 * rows are left unconsumed.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

final class ArmorItemLongClickListener implements AdapterView.OnItemLongClickListener {

    final ArmorFragment fragment;

    ArmorItemLongClickListener(ArmorFragment fragment) {

        this.fragment = fragment;

    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

        // The id here is a packed position. Only group rows are handled, so a child row returns
        // false and the press falls through to default handling.
        if(ExpandableListView.getPackedPositionType(id) == ExpandableListView.PACKED_POSITION_TYPE_GROUP) {

            ExpandableListView list = (ExpandableListView) parent;
            ExpandableListAdapter adapter = list.getExpandableListAdapter();

            // Turns the flat list position into a packed position, then uses its group index to
            // fetch the CharacterAcItem from the adapter.
            long packed_pos = list.getExpandableListPosition(position);
            CharacterAcItem item = (CharacterAcItem) adapter.getGroup(ExpandableListView.getPackedPositionGroup(packed_pos));

            Bundle args = new Bundle();
            args.putBoolean("edit", true);
            // The item's own id is stored under the key id, which tells the dialog which entry to
            // edit.
            args.putLong("id", item.getId());
            ArmorEditDialog dialog = ArmorEditDialog.newInstance(args);
            dialog.show(fragment.getChildFragmentManager(), "edit_ac_item");

            return true;

        }

        return false;

    }

}
