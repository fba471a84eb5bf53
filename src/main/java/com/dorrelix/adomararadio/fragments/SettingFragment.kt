/*
 * Builds the settings screen, whose items each either swap the content area's fragment, open the
 * app's store page or finish the activity. Navigation uses replace on android.R.id.content with no
 * back stack. The screen only sets the action bar title and enables no up arrow, so the close
 * button is its own way back to the dashboard.
 */
package com.dorrelix.adomararadio.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dorrelix.adomararadio.databinding.FragmentSettingBinding

class SettingFragment : Fragment() {
    lateinit var _bind: FragmentSettingBinding
    val bind get() = _bind

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _bind = FragmentSettingBinding.inflate(layoutInflater)

        // The alarm list takes over the content container and is not added to the back stack.
        bind.alarmList.setOnClickListener {
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, AlarmListFragment()).commit()
        }
        // Rate us and the privacy policy both open the app's store page.
        val openStorePage = View.OnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            // The link is built from the running package name, so it always points at the
            // installed app's own listing.
            intent.data = Uri.parse("https://play.google.com/store/apps/details?id=${requireContext().packageName}")
            requireContext().startActivity(intent)
        }
        bind.rateUs.setOnClickListener(openStorePage)
        bind.privacyPolicy.setOnClickListener(openStorePage)
        // There is no account, so logging out leaves the app.
        bind.logout.setOnClickListener {
            // Finishing the activity ends the whole screen stack it hosts, not just this fragment.
            requireActivity().finish()
        }
        bind.btnCloseSettings.setOnClickListener {
            // A new DashboardFragment replaces this screen, with no back stack entry.
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, DashboardFragment()).commit()
        }

        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as AppCompatActivity).supportActionBar!!.title = "Setting"
        super.onViewCreated(view, savedInstanceState)
    }
}
