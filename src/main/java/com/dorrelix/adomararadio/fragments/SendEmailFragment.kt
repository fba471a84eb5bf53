/*
 * Lets the user type a recipient, subject and message, then hands them to a mail app through an
 * ACTION_SEND intent. The fields are read only when the button is pressed. The up arrow swaps the
 * dashboard back into the content area.
 */
package com.dorrelix.adomararadio.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dorrelix.adomararadio.databinding.FragmentSendEmailBinding

class SendEmailFragment : Fragment() {
    lateinit var _bind: FragmentSendEmailBinding
    val bind get() = _bind

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _bind = FragmentSendEmailBinding.inflate(layoutInflater)

        // Recipient, subject and message go into an e-mail intent for the mail app to send.
        bind.btnSendEmail.setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND)
            // EXTRA_EMAIL expects an array of addresses, so the one typed recipient is wrapped in
            // a single-item array. Empty fields are sent as empty strings, and nothing is checked.
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(bind.recipientEt.text.toString()))
            intent.putExtra(Intent.EXTRA_SUBJECT, bind.subjectEt.text.toString())
            intent.putExtra(Intent.EXTRA_TEXT, bind.messageEt.text.toString())
            // This type limits the match to apps that handle e-mail; if none is installed,
            // startActivity throws ActivityNotFoundException.
            intent.type = "message/rfc822"
            requireContext().startActivity(intent)
        }

        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This lets the home press reach onOptionsItemSelected; a host without an
        // AppCompatActivity action bar makes the next lines throw.
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).supportActionBar!!.title = "Send Email"
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        super.onViewCreated(view, savedInstanceState)
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
        // The dashboard replaces the content container without a back stack entry.
        android.R.id.home->{requireActivity().supportFragmentManager.beginTransaction().replace(android.R.id.content, DashboardFragment()).commit()}}
        return super.onOptionsItemSelected(item)
    }
}
