/*
 * On tap, reads the text and phone fields, rejects empty text, loads a SuggestionSubmit by class
 * name and shows its answer; the button stays disabled while a send is pending.
 */
package com.jalbedor.snmi_sugg

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat.requireViewById
import com.jalbedor.qrcode.R
import com.xuexiang.xui.widget.actionbar.TitleBar

/**
 * Feedback screen: the text and a phone number are sent through the SuggestionSubmit class named
 * by the "clzName" extra.
 */
class SuggestionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sugg_activity_suggestion)
        requireViewById<TitleBar>(this, R.id.sugg_title).setLeftClickListener { finish() }
        val submit = requireViewById<Button>(this, R.id.sugg_submit)
        submit.setOnClickListener {
            // Trimmed first, so text made only of spaces counts as empty and nothing is sent.
            val content = requireViewById<EditText>(this, R.id.sugg_content).text.toString().trim()
            if (content.isEmpty()) {
                Toast.makeText(this, R.string.sugg_empty, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val phone = requireViewById<EditText>(this, R.id.sugg_phone).text.toString().trim()
            // A new sender is built on every tap; a missing extra fails at !!, and a class that
            // lacks a no-argument constructor or does not implement SuggestionSubmit throws.
            val sender = Class.forName(intent.getStringExtra("clzName")!!)
                .getDeclaredConstructor().newInstance() as SuggestionSubmit
            submit.isEnabled = false
            // The answer may come on a network thread.
            sender.submit(content, phone, object : SuggestionSubmit.Result {
                override fun onSuccess(msg: String?) = runOnUiThread {
                    // A null msg falls back to the app's own success text; on success the screen
                    // closes, and on failure the button is enabled again for a retry.
                    Toast.makeText(this@SuggestionActivity, msg ?: getString(R.string.sugg_ok), Toast.LENGTH_SHORT).show()
                    finish()
                }

                override fun onFailure(msg: String?) = runOnUiThread {
                    Toast.makeText(this@SuggestionActivity, msg ?: getString(R.string.sugg_failed), Toast.LENGTH_SHORT).show()
                    submit.isEnabled = true
                }
            })
        }
    }
}
