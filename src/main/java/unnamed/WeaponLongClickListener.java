/*
 * Opens AttackEditFragment in edit mode for the long-pressed weapon group row. Long presses on
 * child rows are left unconsumed.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

final class WeaponLongClickListener implements AdapterView.OnItemLongClickListener {

    final WeaponsFragment fragment;

    WeaponLongClickListener(WeaponsFragment fragment) {

        this.fragment = fragment;

    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

        // The id here is a packed position. Only group rows are handled, so a child row returns
        // false and falls through to default handling.
        if(ExpandableListView.getPackedPositionType(id) == ExpandableListView.PACKED_POSITION_TYPE_GROUP) {

            ExpandableListView list = (ExpandableListView) parent;
            ExpandableListAdapter adapter = list.getExpandableListAdapter();

            // Turns the flat position into a packed position, then uses its group index to fetch
            // the CharacterAttack from the adapter.
            long packed_pos = list.getExpandableListPosition(position);
            CharacterAttack attack = (CharacterAttack) adapter.getGroup(ExpandableListView.getPackedPositionGroup(packed_pos));

            Bundle args = new Bundle();
            args.putBoolean("edit", true);
            // The attack's id is stored under attack_id, not id as in the other edit dialogs, so
            // the dialog must read that key.
            args.putLong("attack_id", attack.getId());
            AttackEditFragment dialog = AttackEditFragment.newInstance(args);
            dialog.show(fragment.getChildFragmentManager(), "edit_attack");

            return true;

        }

        return false;

    }

}
