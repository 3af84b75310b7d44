(function () {
    if (window.LkWebViewJavascriptBridge) {
        return;
    }
    var queue = [];
    var callbacks = {};
    var handlers = {};
    var uid = 1;
    function flush() {
        var messages = JSON.stringify(queue);
        queue = [];
        window._DocsBridge.prompt(encodeURIComponent('bear://return/_fetchQueue/' + messages));
    }
    function send(handlerName, data, responseCallback) {
        var message = {handlerName: handlerName, data: typeof data === 'string' ? data : JSON.stringify(data || {})};
        if (responseCallback) {
            var callbackId = 'cb_' + (uid++) + '_' + new Date().getTime();
            callbacks[callbackId] = responseCallback;
            message.callbackId = callbackId;
        }
        queue.push(message);
        flush();
    }
    function _handleMessageFromNative(messageJson) {
        var message = JSON.parse(messageJson);
        if (message.responseId) {
            var callback = callbacks[message.responseId];
            if (callback) {
                callback(message.responseData);
                delete callbacks[message.responseId];
            }
        } else if (message.handlerName && handlers[message.handlerName]) {
            handlers[message.handlerName](message.data);
        }
    }
    window.LkWebViewJavascriptBridge = {
        send: send,
        registerHandler: function (name, handler) { handlers[name] = handler; },
        _handleMessageFromNative: _handleMessageFromNative
    };
})();
