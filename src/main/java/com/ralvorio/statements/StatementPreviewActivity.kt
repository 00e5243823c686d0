/*
 * Shows a PDF statement preview inside a toolbar-topped screen, reading the URL, product name and
 * file name from the launching intent. The companion object builds that intent from an
 * IntentKey.PDFPreview, and onCreate reads the same extras back into a StatementPreviewDto handed
 * to StatementPreviewFragment. The toolbar acts as the action bar with an up arrow. Its menu adds
 * an express button that may open ExpressStatementBottomSheet.
 */
package com.ralvorio.statements

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.core.design.widgets.RalvorioToolbar
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.statements.fragments.ExpressStatementBottomSheet
import com.ralvorio.statements.fragments.StatementPreviewFragment
import com.ralvorio.statements.viewmodel.StatementPreviewDto

internal class StatementPreviewActivity : AppCompatActivity() {

    @Override
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_statement_preview)

        // The toolbar must become the support action bar before supportActionBar is read below.
        // Otherwise that property is null and the up arrow is never enabled.
        var ralvorioToolbar: RalvorioToolbar = findViewById(R.id.toolbar)
        setSupportActionBar(ralvorioToolbar)
        ralvorioToolbar.applyTitleMargins()

        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }

        // Missing extras become empty strings, so the fragment always gets non-null values even
        // when the activity is started without getStartIntent.
        val statementPreviewDto =
            StatementPreviewDto(
                intent.getStringExtra(KEY_URL).orEmpty(),
                intent.getStringExtra(KEY_PRODUCT_NAME).orEmpty(),
                intent.getStringExtra(KEY_FILE_NAME).orEmpty(),
            )

        // Place the preview fragment into the container
        val transaction = supportFragmentManager.beginTransaction()
        // replace removes any fragment already in the container, so the preview is not stacked
        // twice if the activity is recreated.
        transaction.replace(
            R.id.fragment_container,
            StatementPreviewFragment.newInstance(
                statementPreviewDto,
            ),
            null,
        )
        transaction.commit()
    }

    @Override
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.statement_preview_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    @Override
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow goes through the back dispatcher, so it behaves exactly like
            // the system back action.
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                return true
            }
            R.id.buttonExpress -> {
                // Drawables are compared by constantState because two getDrawable calls return
                // distinct instances. The sheet opens only when the icon is not the round express
                // background; otherwise false leaves the tap unconsumed.
                if (item.icon?.constantState != getDrawable(R.drawable.express_statement_round_background)?.constantState) {
                    ExpressStatementBottomSheet().show(supportFragmentManager, null)
                    return true
                }
                return false
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Resolves IntentKey.PDFPreview to an intent for this activity, using the same three extra
     * keys that onCreate reads.
     */
    internal companion object : IntentResolver<IntentKey.PDFPreview> {
        private const val KEY_FILE_NAME = "KEY_FILE_NAME"
        private const val KEY_PRODUCT_NAME = "KEY_PRODUCT_NAME"
        private const val KEY_URL = "KEY_URL"

        override fun getStartIntent(context: Context, key: IntentKey.PDFPreview): Intent =
            Intent(context, StatementPreviewActivity::class.java)
                .apply {
                    putExtra(KEY_URL, key.url)
                    putExtra(KEY_FILE_NAME, key.fileName)
                    putExtra(KEY_PRODUCT_NAME, key.productName)
                }
    }
}
