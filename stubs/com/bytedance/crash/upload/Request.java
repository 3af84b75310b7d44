// Stand-in for the crash SDK (the maker's, not in the tree): an upload request.
package com.bytedance.crash.upload;

public final class Request {
    final String url;
    final byte[] body;
    final boolean compress;
    final boolean encrypt;

    private Request(Builder builder) {
        url = builder.url;
        body = builder.body;
        compress = builder.compress;
        encrypt = builder.encrypt;
    }

    public static final class Builder {
        private String url;
        private byte[] body;
        private boolean compress;
        private boolean encrypt;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder body(byte[] body) {
            this.body = body;
            return this;
        }

        public Builder compress(boolean compress) {
            this.compress = compress;
            return this;
        }

        public Builder encrypt(boolean encrypt) {
            this.encrypt = encrypt;
            return this;
        }

        public Request build() {
            return new Request(this);
        }
    }
}
