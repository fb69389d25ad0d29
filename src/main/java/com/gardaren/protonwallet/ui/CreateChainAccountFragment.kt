/*
 * Lets the user pick a chain account name, checks it as they type, and creates the account after a
 * PIN check. Each text change recolors three requirement labels. A name that passes the full
 * pattern is sent to an availability lookup, whose answer enables the create button and stores
 * usernameToCreate. The create button opens a PIN screen. When this back stack entry resumes with
 * PIN_SUCCESS true, createAccount makes a key pair, creates the account and then sets it active,
 * going to the wallet on success or showing the private key in a dialog on failure.
 */
package com.gardaren.protonwallet.ui

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import com.gardaren.protonsdk.Proton
import com.gardaren.protonsdk.common.Status as ProtonStatus
import com.gardaren.protonsdk.model.ActiveAccount
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.common.Prefs
import com.gardaren.protonwallet.common.Status
import com.gardaren.protonwallet.databinding.FragmentCreateChainAccountBinding
import com.gardaren.protonwallet.di.Injectable
import com.gardaren.protonwallet.ui.common.buildProgressDialog
import com.gardaren.protonwallet.viewmodel.AccountViewModel
import javax.inject.Inject

class CreateChainAccountFragment : Fragment(), Injectable {

  /**
   * Holds the view binding only between onCreateView and onDestroyView; the binding getter throws
   * if it is read outside that window.
   */
  private var _binding: FragmentCreateChainAccountBinding? = null
  private val binding get() = _binding!!

  private lateinit var accountViewModel: AccountViewModel
  private lateinit var progressDialog: MaterialDialog

  // Set only after an availability check returns true. The PIN observer reads it once
  // authentication succeeds. Kept on the fragment so it survives the view being recreated.
  private var usernameToCreate = ""

  @Inject lateinit var proton: Proton
  @Inject lateinit var prefs: Prefs
  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentCreateChainAccountBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Cleared so the fragment does not keep the destroyed view tree; a new binding is inflated if
    // the view is recreated.
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Scoped to this fragment's own ViewModelStore, so the view model lives as long as the
    // fragment, not just its view.
    accountViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(AccountViewModel::class.java)

    val navController = findNavController()
    binding.toolbar.setupWithNavController(navController)

    val title = getString(R.string.createChainAccountProgressTitle)
    val message = getString(R.string.createChainAccountProgressMessage)
    progressDialog = buildProgressDialog(this, title, message)

    val args: CreateChainAccountFragmentArgs by navArgs()

    val name = args.name

    // Handle authentication
    navController.getBackStackEntry(R.id.create_chain_account_dest).apply {

      // Runs on every resume of this destination's back stack entry, including the return from a
      // PIN screen. PIN_SUCCESS is examined only then, and a true value creates the account with
      // the name stored by the last successful availability check.
      val lifecycleEventObserver = LifecycleEventObserver { _, event ->

        if (event == Lifecycle.Event.ON_RESUME) {

          if (savedStateHandle.contains("PIN_SUCCESS")) {

            // Cleared whether the PIN passed or failed, so the create button can start a new
            // attempt; the button ignores clicks while this flag is true.
            prefs.isAuthenticating = false
            val pinSuccess = savedStateHandle.get<Boolean>("PIN_SUCCESS") ?: false
            if (pinSuccess) {
              createAccount(navController, usernameToCreate, name)
            }

            // Remove regardless of result
            savedStateHandle.remove<Boolean>("PIN_SUCCESS")
          }

        }
      }

      this.lifecycle.addObserver(lifecycleEventObserver)
      // The back stack entry outlives this view, so the observer is removed when the view is
      // destroyed; otherwise observers tied to old views would stay attached to the entry.
      viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
          this.lifecycle.removeObserver(lifecycleEventObserver)
        }
      })
    }

    val context = requireContext()

    val primaryColor = ContextCompat.getColor(context, R.color.textColor)
    val secondaryColor = ContextCompat.getColor(context, R.color.lightTextColor)

    binding.inputUsername.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(p0: Editable?) {}

      override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

      override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {

        // Any name-taken error from an earlier check is cleared as soon as the text changes.
        binding.inputLayoutUsername.error = null

        val input = text.toString()
        binding.requirementMinLength.setTextColor(
          if (minLengthIsValid(input)) {
            primaryColor
          } else {
            secondaryColor
          })

        // maxLengthIsValid also requires the minimum, so for "ab" both length labels stay in the
        // secondary color; the max label switches only at 4 to 12 characters.
        binding.requirementMaxLength.setTextColor(
          if (maxLengthIsValid(input)) {
            primaryColor
          } else {
            secondaryColor
          })

        binding.requirementAllowedCharacters.setTextColor(
          if (allowedCharacters(input)) {
            primaryColor
          } else {
            secondaryColor
          })

        // Combines all three rules: "abc1" passes, "abc6" fails on the digit and "ab" fails on
        // length. The button stays disabled until the lookup for this exact text answers true.
        if (isUsernameValid(input)) {
          binding.btnCreate.isEnabled = false
          // Each change starts its own lookup. A result is dropped if the field no longer holds
          // the text it was made for, so a slow answer for "abcd" cannot enable the button after
          // the user has typed "abcde". Loading and error results leave the button disabled.
          proton.accountAvailable(input).observe(viewLifecycleOwner, { result ->

            if (input != binding.inputUsername.text.toString()) return@observe

            when (result?.status) {
              ProtonStatus.SUCCESS -> {
                if (result.data == true) {
                  // Only a name reported as available is stored, and it is the name the PIN
                  // observer later creates.
                  usernameToCreate = input
                  binding.btnCreate.isEnabled = true
                } else {
                  binding.inputLayoutUsername.error = getString(R.string.createChainAccountErrorNameTaken)
                  binding.btnCreate.isEnabled = false
                }
              }
              else -> {}
            }
          })
        } else {
          binding.btnCreate.isEnabled = false
        }
      }

    })

    // Rejects the whole inserted chunk if any character in it is whitespace: typing a space adds
    // nothing, and pasting "ab cd" inserts none of its five characters.
    val inputFilter = InputFilter { source, start, end, dest, dstart, dend ->

      for (i in start until end) {
        if (Character.isWhitespace(source[i])) {
          return@InputFilter ""
        }
      }

      // No change, just return null
      return@InputFilter null
    }

    binding.inputUsername.filters = arrayOf(inputFilter)

    binding.btnLink.setOnClickListener {
      navController.navigate(CreateChainAccountFragmentDirections.linkAccountAction())
    }

    binding.btnCreate.setOnClickListener {
      // Blocks repeat taps from starting a second PIN flow while one is pending.
      if (!prefs.isAuthenticating) {
        prefs.isAuthenticating = true

        // Handle showing pin to unlock if already created
        if (accountViewModel.hasPin()) {
          navController.navigate(R.id.pin_dest)
        } else {
          navController.navigate(R.id.create_pin_dest)
        }
      }
    }
  }

  /**
   * Uses progressDialog and the view lifecycle, so it can run only after onViewCreated. The
   * progress dialog stays open through creation and is closed either by the error branch here or
   * by setActiveProtonAccount.
   */
  private fun createAccount(navController: NavController, username: String, name: String) {
    // A new key pair is made for each attempt. If creation or activation fails, the private key is
    // shown in an error dialog.
    val (public, private) = proton.generatePrivateKey()

    progressDialog.show()

    accountViewModel.createAccount(username, name, public, public).observe(viewLifecycleOwner, { result ->

      when (result?.status) {

        Status.LOADING -> {
          binding.btnCreate.isEnabled = false
        }

        // The button stays disabled after success so the same name cannot be submitted again while
        // activation runs.
        Status.SUCCESS -> {
          binding.btnCreate.isEnabled = false
          setActiveProtonAccount(navController, username, private)
        }

        Status.ERROR -> {
          binding.btnCreate.isEnabled = true
          progressDialog.dismiss()

          showPrivateKey("Account Creation Problem", "There was a problem creating your account. Please copy the private key below in case this message is in error.", private)
        }

        else -> {}
      }
    })
  }

  /** An error dialog that shows the new account's private key in a field, ready to copy. */
  private fun showPrivateKey(title: String, message: String, privateKey: String) {
    MaterialDialog(requireContext()).show {

      title(text = title)
      message(text = message)

      input(
        prefill = privateKey
      )

      positiveButton(R.string.btnOK)
    }
  }

  private fun isUsernameValid(username: String): Boolean {
    // find with both anchors matches only when the whole string fits, so this is a full match of 4
    // to 12 characters from a to z and 1 to 5.
    return Regex("^[a-z1-5]{4,12}$")
      .find(username) != null
  }

  private fun minLengthIsValid(username: String): Boolean {
    return username.length >= 4
  }

  private fun maxLengthIsValid(username: String): Boolean {
    return minLengthIsValid(username) && username.length <= 12
  }

  private fun allowedCharacters(username: String): Boolean {
    // Empty text fails because the pattern needs at least one character.
    return Regex("^[a-z1-5]+$").find(username) != null
  }

  private fun setActiveProtonAccount(navController: NavController, username: String, privateKey: String) {

    // The PIN held by the view model is passed to the builder together with the private key.
    val pin = accountViewModel.getPin()

    val activeAccount = ActiveAccount
      .Builder(username)
      .setPrivateKey(privateKey, pin)
      .create()

    proton.setActiveAccount(activeAccount, true).observe(viewLifecycleOwner, { result ->

      when (result?.status) {
        // LOADING is ignored so the progress dialog stays open until a final SUCCESS or ERROR
        // arrives.
        ProtonStatus.LOADING -> return@observe
        ProtonStatus.SUCCESS -> {
          progressDialog.dismiss()
          navController.navigate(CreateChainAccountFragmentDirections.walletAction())
        }
        // Closes the progress dialog, shows the private key and keeps the user on this screen.
        ProtonStatus.ERROR -> {
          progressDialog.dismiss()

          showPrivateKey("Account Setup Problem", "Your account was created but could not be set as active. Please copy the private key below and keep it safe.", privateKey)
        }
        else -> {}
      }
    })
  }

}
