(function () {
    var req = window.captchaIdRequest;
    var xhr = new XMLHttpRequest();
    xhr.open("GET", req.host + "suite/passport/v2/captcha/id/?app_id=" + encodeURIComponent(req.appId) + "&req_id=" + encodeURIComponent(req.requestId));
    xhr.onload = function () {
        var id = "";
        try { id = JSON.parse(xhr.responseText).captcha_id || ""; } catch (e) { id = ""; }
        window.location.href = "signin://secure?captchaid=" + encodeURIComponent(id) + "&error=" + (id ? "" : "status_" + xhr.status);
    };
    xhr.onerror = function () {
        window.location.href = "signin://secure?error=network";
    };
    xhr.send();
})();
