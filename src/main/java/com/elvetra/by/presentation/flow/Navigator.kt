/*
 * Centralizes screen navigation: each method either starts an activity with an intent that carries
 * its parameters as extras, or adds a fragment through a FragmentManager transaction. Every entry
 * point accepts a nullable activity or manager and does nothing when it is null. Receiving screens
 * must read the same extra keys written here, such as REGION, SEARCH_STRING and COUNT. Fragment
 * transactions are committed while allowing state loss and swallow IllegalStateException, so a
 * call made at an awkward lifecycle moment fails silently instead of crashing.
 */
package com.elvetra.by.presentation.flow

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.elvetra.by.R
import com.elvetra.by.domain.entity.Drug
import com.elvetra.by.domain.entity.FoundPharmacyMultidrug
import com.elvetra.by.domain.entity.Region
import com.elvetra.by.domain.rxbus.RxBus
import com.elvetra.by.presentation.flow.base.MessageFragment
import com.elvetra.by.presentation.flow.catalog.HistoryListActivity
import com.elvetra.by.presentation.flow.catalog.PharmacyListActivity
import com.elvetra.by.presentation.flow.catalog.RegionListActivity
import com.elvetra.by.presentation.flow.favorite.FavoriteActivity
import com.elvetra.by.presentation.flow.hint.HintMultisearchFragment
import com.elvetra.by.presentation.flow.main.MainActivity
import com.elvetra.by.presentation.flow.main.PrefActivity
import com.elvetra.by.presentation.flow.main.SigninFragment
import com.elvetra.by.presentation.flow.main.WhatsNewFragment
import com.elvetra.by.presentation.flow.search.FoundDrugListActivity
import com.elvetra.by.presentation.flow.search.FoundNotDrugListActivity
import com.elvetra.by.presentation.flow.search.FoundPharmacyListActivity
import com.elvetra.by.presentation.flow.search.FoundPharmacyMultidrugListActivity
import com.elvetra.by.presentation.flow.search.MapActivity
import com.elvetra.by.tools.extension.isGooglePlayServicesAvailable
import com.elvetra.by.tools.extension.putIntBuild
import com.elvetra.by.tools.extension.putStringBuild

class Navigator {

    fun gotoMainActivity(activity: Activity?) {
        // apply makes the activity the receiver, so startActivity is called on it; when the
        // activity is null the whole block is skipped.
        activity?.apply {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
        }
    }

    fun gotoRegionList(activity: Activity?, region: Region?) {
        activity?.apply {
            val intent = Intent(activity, RegionListActivity::class.java)
            intent.putExtra("REGION", region)
            // Started for a result with request code 20000; the caller's onActivityResult must
            // match this value to pick up the result.
            startActivityForResult(intent, 20000)
        }
    }

    fun gotoHistoryList(activity: Activity?) {
        activity?.apply {
            val intent = Intent(activity, HistoryListActivity::class.java)
            // Uses request code 20001, which differs from the region list's code, so results from
            // the two screens can be told apart.
            startActivityForResult(intent, 20001)
        }
    }

    fun gotoMap(activity: FragmentActivity?, region: Region,
                foundPharmacyMultidrugList: List<FoundPharmacyMultidrug> ) {
        activity?.apply {
            // The map screen opens only when the extension reports that Google Play services are
            // available; otherwise the user is shown a message fragment instead.
            if (activity.isGooglePlayServicesAvailable()) {
                val intent = Intent(activity, MapActivity::class.java)
                intent.putExtra("REGION", region)
                startActivity(intent)

                // The pharmacy list is not put into the intent; it is published on RxBus as a
                // MapActivity.Param right after the start request, while the map screen is still
                // being created.
                RxBus.publish(MapActivity.Param(foundPharmacyMultidrugList))

            } else {
                toMessageFragment(activity.supportFragmentManager, R.string.no_google_services)
            }
        }
    }

    fun toDrugList(activity: Activity?, region: Region, searchString: String,
                   oundDrugsCount: Int, foundAnalogsCount: Int) {
        activity?.apply {
            val intent = Intent(activity, FoundDrugListActivity::class.java)
            intent.putExtra("REGION", region)
            intent.putExtra("SEARCH_STRING", searchString)
            intent.putExtra("FOUND_DRUGS_COUNT", oundDrugsCount)
            intent.putExtra("FOUND_ANALOGS_COUNT", foundAnalogsCount)
            startActivity(intent)
        }
    }

    fun toNotdrugList(activity: Activity?, region: Region, searchString: String) {
        activity?.apply {
            val intent = Intent(activity, FoundNotDrugListActivity::class.java)
            intent.putExtra("REGION", region)
            intent.putExtra("SEARCH_STRING", searchString)
            startActivity(intent)
        }
    }

    fun toFoundPharmacy(activity: Activity?, region: Region, drug: Drug) {
        activity?.apply {
            val intent = Intent(activity, FoundPharmacyListActivity::class.java)
            intent.putExtra("REGION", region)
            intent.putExtra("DRUG", drug)
            startActivity(intent)
        }
    }

    fun gotoMultiFoundPharmacyList(activity: Activity?, region: Region, numberDrugsInSearch: Int) {
        activity?.apply {
            val intent = Intent(activity, FoundPharmacyMultidrugListActivity::class.java)
            intent.putExtra("REGION", region)
            intent.putExtra("COUNT", numberDrugsInSearch)
            startActivity(intent)
        }
    }

    fun toFavorite(activity: Activity?, region: Region) {
        activity?.apply {
            val intent = Intent(activity, FavoriteActivity::class.java)
            intent.putExtra("REGION", region)
            startActivity(intent)
        }
    }

    fun toPharmacyList(activity: Activity?, region: Region) {
        activity?.apply {
            val intent = Intent(activity, PharmacyListActivity::class.java)
            intent.putExtra("REGION", region)
            startActivity(intent)
        }
    }

    fun toWeb(activity: Activity?) {
        activity?.apply {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://medfinder.example/"))
            // If no app can handle the view intent, startActivity throws
            // ActivityNotFoundException, which is ignored, so the tap simply does nothing.
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
        }
    }

    fun toWhatsNew(fm: FragmentManager?) {
        try {
            // The fragment is added with no container and no tag, so it gets no layout slot and
            // cannot later be found by tag. commitAllowingStateLoss avoids the exception a plain
            // commit throws after state has been saved, at the cost of possibly losing the
            // transaction on restore.
            fm?.beginTransaction()?.add(WhatsNewFragment(), null)?.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {}
    }

    fun toHintMultisearch(fm: FragmentManager?) {
        try {
            fm?.beginTransaction()?.add(HintMultisearchFragment(), null)?.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {}
    }

    fun toMessageFragment(fm: FragmentManager?, @StringRes messageId: Int) {
        try {
            val fragment = MessageFragment()
            // putIntBuild is used as a chained builder that returns the Bundle, so the message
            // resource id is stored under MESSAGE_ID as the fragment's arguments before the
            // fragment is added.
            fragment.arguments = Bundle()
                    .putIntBuild("MESSAGE_ID", messageId)
            fm?.beginTransaction()?.add(fragment, null)?.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {}
    }

    fun toMessageFragment(fm: FragmentManager?, message: String ) {
        try {
            val fragment = MessageFragment()
            // The text overload stores the ready-made string under MESSAGE instead of a resource
            // id, so MessageFragment receives one key or the other depending on which overload
            // ran.
            fragment.arguments = Bundle().putStringBuild("MESSAGE", message)
            fm?.beginTransaction()?.add(fragment, null)?.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {}
    }

    fun toSignin(fm: FragmentManager?) {
        try {
            // Same containerless add as toWhatsNew; a null manager skips the transaction entirely
            // through the safe calls.
            fm?.beginTransaction()?.add(SigninFragment(), null)?.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {}
    }

    fun toPreferences(activity: Activity?) {
        activity?.apply {
            val intent = Intent(activity, PrefActivity::class.java)
            startActivity(intent)
        }
    }
}
