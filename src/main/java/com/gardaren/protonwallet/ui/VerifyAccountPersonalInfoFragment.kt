/*
 * Collects a person's first, middle and last name and date of birth, then navigates onward
 * carrying those values together with the six address values this screen received. Each text
 * watcher copies its input into a field on every keystroke and re-runs updateBtnState, which
 * enables Next only when first name, last name and all three birth parts are non-empty. The date
 * field opens a date picker when it gains focus. The picker writes month/day/year text into the
 * field, and that field's watcher splits the text back into the three birth parts. The binding is
 * usable only between onCreateView and onDestroyView.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.datetime.datePicker
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.databinding.FragmentVerifyAccountPersonalInfoBinding
import com.gardaren.protonwallet.di.Injectable
import java.util.Calendar

class VerifyAccountPersonalInfoFragment : Fragment(), Injectable {

    /**
     * Names mirror their inputs and stay empty until typed into; middle is the one name
     * updateBtnState does not require.
     */
    private var first : String = ""
    private var middle : String = ""
    private var last : String = ""

    /**
     * Birth parts hold the pieces split from the date text as typed, with no zero padding or
     * numeric check.
     */
    private var birthDay : String = ""
    private var birthMonth : String = ""
    private var birthYear : String = ""

    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that window throws
     * a NullPointerException.
     */
    private var _binding: FragmentVerifyAccountPersonalInfoBinding? = null
    private val binding get() = _binding!!

    private val args : VerifyAccountPersonalInfoFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentVerifyAccountPersonalInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment holding on to views that no longer exist
        // while it is kept on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()
        binding.toolbar.setupWithNavController(navController)

        val ctx = requireContext()

        // These address values are not shown or changed here; they are only forwarded to the next
        // destination.
        val countryCode = args.countryCode
        val address1 = args.address1
        val address2 = args.address2
        val city = args.city
        val state = args.state
        val zip = args.zip

        //First name
        binding.inputFirst.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                first = s.toString()
                // Any edit clears that field's error message.
                binding.inputLayoutFirst.error = null

                updateBtnState()
            }
        })

        //Middle name
        binding.inputMiddle.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                middle = s.toString()
                binding.inputLayoutMiddle.error = null

                updateBtnState()
            }
        })

        //Last name
        binding.inputLast.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                last = s.toString()
                binding.inputLayoutLast.error = null

                updateBtnState()
            }
        })

        //Date of birth as month/day/year
        binding.inputDob.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                val text = s.toString()
                // Text such as "3/14/1990" splits into month "3", day "14" and year "1990". Empty
                // text or text without exactly three parts leaves the earlier parts as they were.
                if (text.isNotEmpty()) {
                    val parts = text.split("/")
                    if (parts.count() == 3) {
                        birthMonth = parts[0]
                        birthDay = parts[1]
                        birthYear = parts[2]
                    }
                }

                binding.inputLayoutDob.error = null

                updateBtnState()
            }
        })

        // The picker opens on each focus gain. Its setText call fires the date watcher above,
        // which is how the birth fields get filled.
        binding.inputDob.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                val dialog = MaterialDialog(ctx)
                dialog.title(R.string.verifyAccountPersonalInfoDOBHint)

                dialog.datePicker { _, datetime ->
                    val selectDate = "${datetime.get(Calendar.MONTH)+1}/${datetime.get(Calendar.DAY_OF_MONTH)}/${datetime.get(Calendar.YEAR)}"
                    binding.inputDob.setText(selectDate)
                }.show()
            }
        }

        // Sends whatever the fields hold at the moment of the click, in the order the action
        // expects.
        binding.btnNext.setOnClickListener {
            navController.
            navigate(VerifyAccountPersonalInfoFragmentDirections.verifyAccountPublicNameAction(
                countryCode, address1, address2, city, state, zip,
                first, middle, last,
                birthDay, birthMonth, birthYear))
        }
    }

    private fun updateBtnState() {
        binding.btnNext.isEnabled = first.isNotEmpty() && last.isNotEmpty()

                && birthDay.isNotEmpty() && birthMonth.isNotEmpty() && birthYear.isNotEmpty()
    }
}
