/*
 * Shows a screen that asks whether the user's legal name should become their public name on the
 * blockchain, then submits a KYC application and reports the result in dialogs. onCreateView
 * inflates the binding. onViewCreated creates the view model and progress dialog, reads the
 * address, name and birth date from the navigation arguments, and wires the radio group and Submit
 * button. Submit ends in onVerifyClicked, which calls kycApply and branches on the returned
 * status. The radio listener and onVerifyClicked share one BooleanRef, and onVerifyClicked relies
 * on kycViewModel and progressDialog having been set in onViewCreated.
 */
package com.gardaren.protonwallet.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onCancel
import com.afollestad.materialdialogs.customview.customView
import com.gardaren.protonsdk.Proton
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.common.Status
import com.gardaren.protonwallet.databinding.FragmentVerifyAccountPublicNameBinding
import com.gardaren.protonwallet.di.Injectable
import com.gardaren.protonwallet.model.KYCStatus
import com.gardaren.protonwallet.ui.common.buildProgressDialog
import com.gardaren.protonwallet.ui.common.fromHtml
import com.gardaren.protonwallet.viewmodel.KYCViewModel
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import timber.log.Timber

class VerifyAccountPublicNameFragment : Fragment(), Injectable {

    private var _binding: FragmentVerifyAccountPublicNameBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because it unwraps _binding with
     * !!.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var proton: Proton

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Set in onViewCreated; onVerifyClicked reads it, so a call made before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var kycViewModel: KYCViewModel
    private lateinit var progressDialog: MaterialDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVerifyAccountPublicNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding here stops it holding views
        // that have been destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to this fragment's own viewModelStore, so it lives as long as
        // the fragment and is not shared with the activity.
        kycViewModel = ViewModelProvider(viewModelStore, viewModelFactory)[KYCViewModel::class.java]

        progressDialog = buildProgressDialog(
            this,
            getString(R.string.verifyAccountProgressTitle),
            getString(R.string.verifyAccountProgressMessage)
        )

        val context = requireContext()
        val args: VerifyAccountPublicNameFragmentArgs by navArgs()
        val countryCode = args.countryCode
        val address1 = args.address1
        val address2 = args.address2
        val city = args.city
        val state = args.state
        val zip = args.zip
        val first = args.first
        val middle = args.middle
        val last = args.last
        val birthDay = args.birthDay
        val birthMonth = args.birthMonth
        val birthYear = args.birthYear

        val navController = findNavController()

        binding.toolbar.setupWithNavController(navController)
        // Only the first and last names are shown here; the middle name is left out of the
        // displayed name, although it is still sent to kycApply.
        binding.subtitle.text =
            fromHtml("Would you like to update your public name on the blockchain to <b>$first $last</b>?<br><br>This is needed if you want the <i>verified</i> checkmark.")

        // Legal name stays hidden unless the user picks "yes"
        val hideLegalName = Ref.BooleanRef().apply { element = true }
        // Any check change enables Submit. Any checked id other than btn_yes sets the flag to
        // true, and so does -1 from a cleared group. For example, checking btn_yes stores false,
        // so kycApply later receives hideLegalName = false.
        binding.radioGroup.setOnCheckedChangeListener { _, i ->
            binding.btnSubmit.isEnabled = true
            hideLegalName.element = i != R.id.btn_yes
        }

        binding.btnSubmit.setOnClickListener(VerifyAccountPublicNameClickListener(this, first, middle, last, birthDay, birthMonth, birthYear, address1, address2, city, state, zip, countryCode, hideLegalName, context, navController))
    }

    companion object {
        /**
         * Submit's click, handed on by VerifyAccountPublicNameClickListener with the values
         * onViewCreated read; the legal-name choice is read when the click happens.
         */
        @JvmStatic
        fun onVerifyClicked(fragment: VerifyAccountPublicNameFragment, first: String, middle: String, last: String, birthDay: String, birthMonth: String, birthYear: String, address1: String, address2: String, city: String, state: String, zip: String, countryCode: String, hideLegalNameRef: Ref.BooleanRef, context: Context, navController: NavController, view: View?) = fragment.run {
            // The flag is read when Submit is clicked, not when the listener was built, so the
            // latest radio choice is the one sent.
            val hideLegalName = hideLegalNameRef.element
            progressDialog.show()

            // Each click starts a new observation, tied to viewLifecycleOwner, so it stops
            // delivering once the view is destroyed.
            kycViewModel.kycApply(
                first,
                middle,
                last,
                birthDay,
                birthMonth,
                birthYear,
                address1,
                address2,
                city,
                state,
                zip,
                countryCode,
                hideLegalName
            ).observe(viewLifecycleOwner) {
                // A null resource, or any status other than SUCCESS or ERROR, falls to the empty
                // branch and leaves the progress dialog open.
                when (it?.status) {
                    Status.SUCCESS -> {
                        val response = it.data
                        if (response != null) {
                            // The response status is a string compared with the enum constant's
                            // name, so a value such as "PASSED" matches KYCStatus.PASSED.
                            if (response.status == KYCStatus.PASSED.name) {
                                // The active account is refreshed before the verified dialog is
                                // shown. A refresh ERROR leads to the same dialog as SUCCESS, so a
                                // failed refresh still shows the verified message.
                                proton.refreshActiveAccount().observe(viewLifecycleOwner) { res ->
                                    when (res?.status) {
                                        com.gardaren.protonsdk.common.Status.SUCCESS,
                                        com.gardaren.protonsdk.common.Status.ERROR -> {
                                            progressDialog.dismiss()

                                            MaterialDialog(context)
                                                .customView(R.layout.dialog_account_verified, noVerticalPadding = true)
                                                .onCancel {
                                                    // Passing true pops verify_account_country_dest as
                                                    // well, so cancelling the dialog leaves the whole
                                                    // verification flow.
                                                    navController.popBackStack(
                                                        R.id.verify_account_country_dest,
                                                        true
                                                    )
                                                }
                                                .show()
                                        }
                                        else -> {
                                        }
                                    }
                                }
                            } else if (response.status == KYCStatus.PENDING.name) {
                                progressDialog.dismiss()

                                // The pending dialog cannot be cancelled or dismissed by touching
                                // outside it, so OK is the only way out. OK pops back to and
                                // including verify_account_dest.
                                MaterialDialog(context).show {
                                    title(R.string.verifyAccountPendingTitle)
                                    message(R.string.verifyAccountPendingMessage)
                                    cancelable(false)
                                    cancelOnTouchOutside(false)
                                    positiveButton(R.string.btnOK) {
                                        navController.popBackStack(
                                            R.id.verify_account_dest,
                                            true
                                        )
                                    }
                                }
                            } else {
                                // Any status string other than PASSED or PENDING is treated as a
                                // failure; the dialog only closes, leaving the user on this
                                // screen.
                                progressDialog.dismiss()

                                MaterialDialog(context).show {
                                    title(R.string.verifyAccountFailedTitle)
                                    message(R.string.verifyAccountFailedMessage)
                                    positiveButton(R.string.btnOK)
                                }
                            }
                        }
                    }
                    Status.ERROR -> {
                        // The error message is only logged at debug level; the user sees the same
                        // failure dialog as for a status that is not PASSED or PENDING.
                        Timber.d(it.message)

                        progressDialog.dismiss()

                        MaterialDialog(context).show {
                            title(R.string.verifyAccountFailedTitle)
                            message(R.string.verifyAccountFailedMessage)
                            positiveButton(R.string.btnOK)
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
