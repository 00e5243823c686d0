/*
 * Shows a titled list of questions and answers taken from string-array resources. A caller builds
 * the intent with getStartIntent, passing resource IDs for the title and both arrays. onCreate
 * reads those IDs back from the extras, sets the toolbar title, and inflates one item view per
 * question into a vertical container. The toolbar's up arrow acts as back.
 */
package com.landemex.savings.faq

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.landemex.savings.R

class FaqActivity : AppCompatActivity() {

    companion object {
        /**
         * All three extras carry resource IDs as Ints, not the text itself, so onCreate resolves
         * them against this activity's resources.
         */
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_QUESTIONS = "questions"
        private const val EXTRA_ANSWERS = "answers"

        fun getStartIntent(context: Context, @StringRes titleRes: Int, @ArrayRes questionsArrayRes: Int, @ArrayRes answersArrayRes: Int): Intent {
            val intent = Intent(context, FaqActivity::class.java)
            intent.putExtra(EXTRA_TITLE, titleRes)
            intent.putExtra(EXTRA_QUESTIONS, questionsArrayRes)
            intent.putExtra(EXTRA_ANSWERS, answersArrayRes)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_faq)

        // Setup toolbar
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.let { ab ->
            val titleRes = intent?.extras?.getInt(EXTRA_TITLE)
            // The title is cleared only when the intent carries no extras at all; otherwise the
            // stored Int is used as a string resource ID.
            titleRes?.let { setTitle(it) } ?: run { title = "" }
            ab.setDisplayHomeAsUpEnabled(true)
            ab.setDisplayShowHomeEnabled(true)
        }

        // Get the questions and answers resource arrays from the extras, populate the layout
        val (questions, answers) = intent?.extras?.let { extras ->
            resources.getStringArray(extras.getInt(EXTRA_QUESTIONS)) to resources.getStringArray(extras.getInt(EXTRA_ANSWERS))
        } ?: throw IllegalStateException("Unable to get questions or answers")

        val container = findViewById<LinearLayout>(R.id.layout_faq)
        val inflater = LayoutInflater.from(this)
        // Answers are matched to questions by index, so the answers array needs at least as many
        // entries as the questions array or answers[i] throws; extra answers are ignored.
        questions.forEachIndexed { i, question ->
            val faqItem = inflater.inflate(R.layout.item_faq, container, false)
            val qText = faqItem.findViewById<TextView>(R.id.text_question)
            qText.text = question
            val aText = faqItem.findViewById<TextView>(R.id.text_answer)
            aText.text = answers[i]
            container.addView(faqItem)
        }
    }

    /**
     * The up arrow just calls back navigation and consumes the event; other items go to the
     * default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> { onBackPressed(); true }
        else -> super.onOptionsItemSelected(item)
    }
}
