(function () {
    if (window.LarkJSBridge) { return; }
    var callbacks = {};
    var handlers = {};
    var uid = 1;
    function post(message) { LarkNativeBridge.postMessage(JSON.stringify([message])); }
    window.LarkJSBridge = {
        callHandler: function (name, data, cb) {
            var m = { handlerName: name, data: data };
            if (cb) { m.callbackId = 'cb_' + (uid++) + '_' + Date.now(); callbacks[m.callbackId] = cb; }
            post(m);
        },
        registerHandler: function (name, handler) { handlers[name] = handler; },
        _handleMessageFromNative: function (json) {
            var m = JSON.parse(json);
            if (m.responseId) {
                var cb = callbacks[m.responseId];
                if (cb) { delete callbacks[m.responseId]; cb(m.responseData); }
                return;
            }
            var reply = m.callbackId ? function (data) { post({ responseId: m.callbackId, responseData: data }); } : function () {};
            var event = m.handlerName === 'fireEvent' ? m.data : { name: m.handlerName, data: m.data };
            var h = handlers[event && event.name];
            if (h) { h(event.data, reply); }
        }
    };
    document.dispatchEvent(new Event('LarkJSBridgeReady'));
})();
