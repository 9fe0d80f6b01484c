/*
 * Maps one X509 certificate to another, with the mapping left to each implementation.
 */
package app.tls;

import java.security.cert.X509Certificate;

public interface CertificateFilter {
    X509Certificate filter(X509Certificate oldCert);
}
