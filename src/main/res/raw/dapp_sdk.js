// Page side of the dApp browser bridge. DAppBrowserFragment injects this script into each page it
// loads; the page calls window.lynxMobile, which forwards to the app's "android" JavaScript
// interface. The app answers by calling the lynxMobile.* callbacks below, and each request made
// here resolves (or rejects) with that answer.
(function () {
  if (window.lynxMobile) {
    return;
  }
  var bridge = window.android;
  // one waiting request per kind: the app answers each kind with its own callback
  var pending = {};

  function request(kind, call) {
    return new Promise(function (resolve, reject) {
      if (!bridge) {
        reject({ message: 'No wallet bridge' });
        return;
      }
      pending[kind] = { resolve: resolve, reject: reject };
      try {
        call();
      } catch (e) {
        delete pending[kind];
        reject({ message: String(e) });
      }
    });
  }

  function answer(kind, ok, result) {
    var p = pending[kind];
    if (!p) {
      return;
    }
    delete pending[kind];
    if (ok) {
      p.resolve(result);
    } else {
      p.reject(result);
    }
  }

  function emit(name, detail) {
    document.dispatchEvent(new CustomEvent(name, { detail: detail }));
  }

  function json(value) {
    return typeof value === 'string' ? value : JSON.stringify(value);
  }

  window.lynxMobile = {
    // requests from the page
    requestSetAccountName: function () {
      return request('accountName', function () { bridge.requestSetAccountName(null); });
    },
    requestSetAccount: function (sessionId) {
      return request('account', function () { bridge.requestSetAccount(sessionId == null ? null : String(sessionId)); });
    },
    // {toAccount, amount, memo} in the system token
    eosTransfer: function (data) {
      return request('transaction', function () { bridge.eosTransfer(json(data)); });
    },
    // {contract, symbol, toAccount, amount, memo}
    transfer: function (data) {
      return request('transaction', function () { bridge.transfer(json(data)); });
    },
    // {actions: [{account, name, authorization: [{actor, permission}], data}]}
    transact: function (data) {
      return request('transaction', function () { bridge.transact(json(data)); });
    },
    requestSignature: function (data) {
      return request('signature', function () { bridge.requestSignature(json(data)); });
    },
    requestArbitrarySignature: function (data) {
      return request('arbitrarySignature', function () { bridge.requestArbitrarySignature(json(data)); });
    },
    requestFullscreen: function (fullScreen) {
      if (bridge) bridge.requestFullscreen(!!fullScreen);
    },
    requestLandscape: function (landscape) {
      if (bridge) bridge.requestLandscape(!!landscape);
    },

    // answers and notices from the app
    setAccountName: function (name) {
      answer('accountName', true, name);
    },
    setAccount: function (ok, result) {
      answer('account', ok, result);
    },
    transactionResult: function (ok, result) {
      answer('transaction', ok, result);
    },
    signatureResult: function (ok, result) {
      answer('signature', ok, result);
    },
    arbitrarySignatureResult: function (ok, result) {
      answer('arbitrarySignature', ok, result);
    },
    appDidEnterForeground: function () {
      emit('lynxMobileForeground');
    },
    appDidEnterBackground: function () {
      emit('lynxMobileBackground');
    }
  };

  emit('lynxMobileLoaded');
})();
