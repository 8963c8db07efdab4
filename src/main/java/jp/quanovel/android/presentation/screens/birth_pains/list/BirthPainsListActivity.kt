/*
 * Hosts the birth pain list fragment for the parent role passed in the launching intent. The role
 * is read back from the intent both to build the fragment and to choose the menu. The mother gets
 * the list menu, while the other listed roles get only the help menu. The help and delete items
 * open dialogs. Once the delete dialog reports completion, a new fragment replaces the content
 * view.
 */
package jp.quanovel.android.presentation.screens.birth_pains.list

import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import jp.quanovel.android.R
import jp.quanovel.android.model.ParentRole as Role
import jp.quanovel.android.core.base.SingleFragmentActivity
import jp.quanovel.android.nav.listener.BirthPainsDeleteDialog
import jp.quanovel.android.l.a.injectors.BirthPainsDescriptionDialog

class BirthPainsListActivity : SingleFragmentActivity(),
    BirthPainsDeleteDialog.Callback {

  companion object {

    private const val INTENT_EXTRA_NAME_ROLE = "INTENT_EXTRA_NAME_ROLE"

    fun createIntent(context: Context, role: Role): Intent {
      val intent = Intent(context, BirthPainsListActivity::class.java)
      intent.putExtra(INTENT_EXTRA_NAME_ROLE, role)
      return intent
    }
  }

  override fun createFragment(): Fragment {
    // The non-null cast throws if the intent carries no role, so the activity has to be started
    // with an intent from createIntent.
    val role = intent.getSerializableExtra(INTENT_EXTRA_NAME_ROLE) as Role
    return BirthPainsListFragmentArgs.builder(role).build()
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    val role = intent.getSerializableExtra(INTENT_EXTRA_NAME_ROLE) as Role
    when (role) {
      Role.MOTHER -> menuInflater.inflate(R.menu.menu_birth_pains_list, menu)
      Role.PARTNER, Role.MATERNAL_GRAND_MOTHER, Role.MATERNAL_GRAND_FATHER, Role.PATERNAL_GRAND_MOTHER, Role.PATERNAL_GRAND_FATHER -> menuInflater.inflate(
          R.menu.menu_help, menu)
    }
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    val id = item.itemId
    when (id) {
      R.id.action_help -> showDialog(BirthPainsDescriptionDialog.newInstance())
      R.id.action_delete -> showDialog(BirthPainsDeleteDialog.newInstance())
      else -> return super.onOptionsItemSelected(item)
    }
    return true
  }

  override fun onBirthPainsDeleted(fragment: BirthPainsDeleteDialog) {
    // The content view is replaced with a new fragment built for the same role, so the list is
    // shown again from scratch after deletion.
    showFragment(createFragment(), R.id.content_view)
  }

}
