/*
 * Lets the user pick the recipient account for a token transfer. Each edit of the input field asks
 * AccountViewModel for matching accounts, and successful results become the dropdown's
 * suggestions. Next navigates to the amount screen with the token contract id from this screen's
 * arguments and the current input text. The binding exists only between onCreateView and
 * onDestroyView. The view model is created in onViewCreated through the injected factory, so the
 * factory must be set before then.
 */
package com.gardaren.protonwallet.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.common.Status
import com.gardaren.protonwallet.databinding.FragmentSendTokenToBinding
import com.gardaren.protonwallet.di.Injectable
import com.gardaren.protonwallet.ui.adapters.SearchUserAdapter
import com.gardaren.protonwallet.viewmodel.AccountViewModel
import javax.inject.Inject

class SendTokenToFragment : Fragment(), Injectable {
  private var _binding: FragmentSendTokenToBinding? = null
  /**
   * Throws NullPointerException if used outside the view's lifetime, because _binding is set in
   * onCreateView and cleared in onDestroyView.
   */
  private val binding get() = _binding!!

  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

  private lateinit var accountViewModel: AccountViewModel

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    _binding = FragmentSendTokenToBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Clears the binding so the fragment no longer refers to the destroyed view hierarchy.
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    accountViewModel = ViewModelProvider(this, viewModelFactory).get(AccountViewModel::class.java)

    val context: Context = requireContext()
    val navController = findNavController()

    binding.toolbar.setupWithNavController(navController)

    val args = navArgs<SendTokenToFragmentArgs>().value

    val tokenContractId: String = args.tokenContractId

    // Tracks the latest input text. It changes on every edit, including when a suggestion is
    // picked, and is read when Next is clicked, so it can still be empty then.
    var sendToAccount = ""

    val autoCompleteAdapter = SearchUserAdapter(context, R.layout.search_user_item)

    binding.inputSendTokenTo.also {
      it.threshold = 0
      it.setAdapter(autoCompleteAdapter)
      it.onItemClickListener =
        AdapterView.OnItemClickListener { parent, view, position, id ->
          val item = autoCompleteAdapter.getItem(position)
          val acc = item.acc
          binding.inputSendTokenTo.apply {
            // setText fires onTextChanged, which updates sendToAccount and starts a search for the
            // picked account; the next line then places the cursor after the last character.
            setText(acc)
            setSelection(acc.length)
          }
        }

      it.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

          binding.inputLayoutSendTokenTo.error = null
          sendToAccount = s.toString()

          // Every text change starts a new observation tied to the view lifecycle. Only SUCCESS
          // results with non-null data update the suggestions; all other statuses are ignored.
          accountViewModel.searchAccounts(sendToAccount).observe(viewLifecycleOwner) {
            when (it?.status) {
              Status.SUCCESS -> {
                it.data?.let {
                  autoCompleteAdapter.setSuggestions(it)
                }
              }
              else -> {
              }
            }
          }

        }
      })
    }

    binding.btnNext.setOnClickListener {
      // Passes the contract id received by this screen and the current input text as toAccount.
      navController.navigate(SendTokenToFragmentDirections.sendTokenAmountAction(tokenContractId,sendToAccount))
    }
  }

  private fun setIsLoading(isLoading: Boolean) {
    binding.btnNext.apply {
      isEnabled = !isLoading
    }
    binding.inputLayoutSendTokenTo.apply {
      isEnabled = !isLoading
    }
  }
}
