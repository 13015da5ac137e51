/*
 * Shows a full-screen dialog whose pager holds a sign-in page and a registration page, kept in
 * step with a tab strip, and checks the registration fields as the user moves between them.
 * onCreate sets the dialog style, onCreateView inflates the layout and hands it to initView, and
 * onActivityCreated then adjusts the dialog window. initView fills the lateinit view fields and
 * attaches every listener, so those fields are usable only after onCreateView has run. Each field
 * shows its error on focus loss and clears it once the text is non-empty.
 */
package com.elvetra.by.presentation.flow.main

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.elvetra.by.R
import com.elvetra.by.ElvetraApp
import com.elvetra.by.presentation.adapters.base.ViewPagerAdapter
import com.elvetra.by.tools.extension.afterTextChanged
import com.elvetra.by.tools.extension.isNotEmpty
import com.elvetra.by.tools.extension.isNullOrEmpty
import com.elvetra.by.tools.extension.isValidEmail
import com.elvetra.by.tools.extension.isValidPhone
import com.elvetra.by.tools.extension.onLostFocus

class SigninFragment: AppCompatDialogFragment() {

    /**
     * Injection runs at construction, so it happens before any lifecycle callback, including
     * onCreate.
     */
    init {
        ElvetraApp.component.inject(this)
    }

    /**
     * Views
     */
    lateinit var etName: TextInputEditText
    lateinit var etEmail: TextInputEditText
    lateinit var etPhone: TextInputEditText
    lateinit var etPass: TextInputEditText
    lateinit var etPassConfirm: TextInputEditText

    /**
     * Each layout shows the error message for the edit text with the matching name.
     */
    lateinit var layName: TextInputLayout
    lateinit var layEmail: TextInputLayout
    lateinit var layPhone: TextInputLayout
    lateinit var layPass: TextInputLayout
    lateinit var layPassConfirm: TextInputLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No frame plus a translucent theme lets the layout draw over the whole window.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_Translucent)
        isCancelable = true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The safe calls skip both settings when there is no dialog. ADJUST_PAN shifts the window
        // so the focused field stays visible above the keyboard instead of resizing the layout.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // requestFeature has to run before the window's content is set, so it is called here,
        // before the view is returned.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // attachToRoot is false because the dialog attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_signin, container, false)

        initView(view)

        return view
    }

    /**
     * Init view and bind listeners
     */
    private fun initView(view: View) = with(view) {
        val tabs = findViewById<TabLayout>(R.id.tabs)
        val pager = findViewById<ViewPager>(R.id.pager)

        layName = findViewById(R.id.layName)
        layEmail = findViewById(R.id.layEmail)
        layPhone = findViewById(R.id.layPhone)
        layPass = findViewById(R.id.layPass)
        layPassConfirm = findViewById(R.id.layPassConfirm)

        etName = findViewById(R.id.etName)
        etEmail = findViewById(R.id.etEmail)
        etPhone = findViewById(R.id.etPhone)
        etPass = findViewById(R.id.etPass)
        etPassConfirm = findViewById(R.id.etPassConfirm)

        // Page 0 is the sign-in layout and page 1 is registration, so tab positions must follow
        // the same order.
        pager.adapter = ViewPagerAdapter(listOf(R.id.laySignin, R.id.layRegistration))

        // Pager to tabs: a swipe selects the tab at the new page index.
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float,
                                        positionOffsetPixels: Int) {
            }
            override fun onPageScrollStateChanged(state: Int) {
            }
            override fun onPageSelected(position: Int) {
                tabs.getTabAt(position)?.select()
            }
        })

        // Tabs to pager: each listener sets the other to the same position, so the round trip ends
        // on the item that is already current.
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                pager.currentItem = tab.position
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // A blank name is flagged only when focus leaves the field. Typing clears the error but
        // never sets it.
        etName.onLostFocus {
            if (etName.isNullOrEmpty()) layName.error = getString(R.string.Required_field)
            else  layName.error = null
        }
        etName.afterTextChanged {
            if (etName.isNotEmpty()) layName.error = null
        }

        // The empty check comes first, so a blank field shows Required_field, while text such as
        // "abc" reaches the format check and shows Invalid_email.
        etEmail.onLostFocus {
            if (etEmail.isNullOrEmpty()) layEmail.error = getString(R.string.Required_field)
            else if (!etEmail.isValidEmail())
                layEmail.error = getString(R.string.Invalid_email)
            else layEmail.error = null
        }
        etEmail.afterTextChanged {
            if (etEmail.isNotEmpty()) layEmail.error = null
        }

        // Same order as the email check: first required, then format.
        etPhone.onLostFocus {
            if (etPhone.isNullOrEmpty()) layPhone.error = getString(R.string.Required_field)
            else if (!etPhone.isValidPhone())
                layPhone.error = getString(R.string.Invalid_phone)
            else layPhone.error = null
        }
        etPhone.afterTextChanged {
            if (etPhone.isNotEmpty()) layPhone.error = null
        }

        // The password fields are checked only for being empty.
        etPass.onLostFocus {
            if (etPass.isNullOrEmpty()) layPass.error = getString(R.string.Required_field)
            else  layPass.error = null
        }
        etPass.afterTextChanged {
            if (etPass.isNotEmpty()) layPass.error = null
        }

        etPassConfirm.onLostFocus {
            if (etPassConfirm.isNullOrEmpty()) layPassConfirm.error = getString(R.string.Required_field)
            else  layPassConfirm.error = null
        }
        etPassConfirm.afterTextChanged {
            if (etPassConfirm.isNotEmpty()) layPassConfirm.error = null
        }

    }

}
