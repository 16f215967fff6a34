/*
 * A thread that does one thing when started: it calls the module-stop routine on ___init.
 */
package ballerina.lang_xml;

class LangXmlShutdownListener extends Thread {
    public LangXmlShutdownListener() {
    }

    @Override
    public void run() {
        ___init.$moduleStop();
    }
}
