/*
 * Shows a titled list of question and answer pairs, with every text coming from resource ids
 * passed as Intent extras. Callers go through start, which stores the title string id and the two
 * string-array ids under the companion's keys. onCreate reads them back, sets the toolbar title
 * and loads both arrays. It then inflates one item view per question into the container. The
 * toolbar's Up button is sent to the back dispatcher.
 */
package com.ralvorio.savings.faq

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
import com.ralvorio.savings.R

class FaqActivity : AppCompatActivity() {

    companion object {
        internal const val TITLE_RES = "title"
        private const val QUESTIONS_RES = "questions"
        private const val ANSWERS_RES = "answers"

        /**
         * questionsRes and answersRes must name arrays where the answer at each index belongs to
         * the question at the same index.
         */
        fun start(context: Context, @StringRes titleRes: Int, @ArrayRes questionsRes: Int, @ArrayRes answersRes: Int) {
            context.startActivity(
                Intent(context, FaqActivity::class.java)
                    .putExtra(TITLE_RES, titleRes)
                    .putExtra(QUESTIONS_RES, questionsRes)
                    .putExtra(ANSWERS_RES, answersRes)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.savings_faq_activity)

        setSupportActionBar(findViewById(R.id.savings_faq_activity_toolbar))
        supportActionBar?.let {
            // Bundle.getInt never returns null, so the empty title is used only when the intent
            // has no extras at all.
            intent?.extras?.getInt(TITLE_RES)?.let { titleRes -> setTitle(titleRes) } ?: setTitle("")
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }

        // Without extras the screen cannot be built, so error() throws IllegalStateException here.
        val faqResources = intent?.extras ?: error("Unable to get questions or answers")

        val questionsRes = faqResources.getInt(QUESTIONS_RES)
        val answersRes = faqResources.getInt(ANSWERS_RES)

        // getStringArray throws Resources.NotFoundException if a stored id does not resolve to an
        // array.
        val questions = resources.getStringArray(questionsRes)
        val answers = resources.getStringArray(answersRes)

        val container = findViewById<LinearLayout>(R.id.savings_faq_activity_container)
        val inflater = LayoutInflater.from(this)

        // Pairs are matched by index. With three questions and two answers, answers[2] throws.
        // Extra answers are never shown.
        questions.forEachIndexed { index, question ->
            val itemView = inflater.inflate(R.layout.savings_faq_item, container, false)
            itemView.findViewById<TextView>(R.id.savings_faq_item_question).apply { text = question }
            itemView.findViewById<TextView>(R.id.savings_faq_item_answer).apply { text = answers[index] }
            container.addView(itemView)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the Up arrow enabled in onCreate.
        return if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

}
