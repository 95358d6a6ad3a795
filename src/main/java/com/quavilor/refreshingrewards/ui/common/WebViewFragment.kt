/*
 * Shows the page given by the url argument, using a PDF viewer when the url contains ".pdf" and a
 * web view otherwise, and sets the app bar title while the fragment is started. newInstance packs
 * url, title and flag into arguments, which onCreate reads after injecting through the host
 * activity's component. onViewCreated then picks the viewer, and onStart and onStop set and
 * restore the app bar. The PDF download runs in a coroutine held in pdfJob, which is cancelled
 * when the view is destroyed.
 */
package com.quavilor.refreshingrewards.ui.common

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import com.github.barteksc.pdfviewer.PDFView
import com.quavilor.refreshingrewards.R
import com.quavilor.refreshingrewards.databinding.FragmentWebviewBinding
import com.quavilor.refreshingrewards.ui.main.MainActivity
import com.quavilor.refreshingrewards.ui.onboarding.OnboardingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.URL

/**
 * Shows a url in a web view, or in a PDF viewer when the url points to a PDF.
 */
class WebViewFragment : AbstractBaseFragment(), AppBarControllerInterface {
    /**
     * Bundle keys shared by newInstance and onCreate, so the writer and reader must use the same
     * strings.
     */
    private val ARG_URL = "url"
    private val ARG_TITLE = "title"
    private val ARG_RETURN_TITLE = "returnTitle"

    var mUrl: String? = null
    var mTitle: String? = null
    var mPreviousTitle: String? = null
    /**
     * When true, the app bar title present at creation is put back on stop.
     */
    var mReturnTitle = false
    /**
     * Handle to the running PDF download, so a new load or view teardown can cancel it.
     */
    private var pdfJob: Job? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View  =
            inflater.inflate(R.layout.fragment_webview, container, false)

    /**
     * onCreate reads the bundle with requireArguments, which throws if the fragment has no
     * arguments.
     */
    fun newInstance(url: String?, title: String?, returnTitle: Boolean): WebViewFragment {

        val fragment = WebViewFragment()
        val args = Bundle()
        args.putString(ARG_URL, url)
        args.putString(ARG_TITLE, title)
        args.putBoolean(ARG_RETURN_TITLE, returnTitle)
        fragment.arguments = args
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        when (val activity = activity){
            is OnboardingActivity -> {
                activity.getActivityComponent().inject(this)
            }
            is MainActivity -> {
                activity.getActivityComponent().inject(this)
            }
        }

        mUrl = requireArguments().getString(ARG_URL)
        // A missing title falls back to "Title".
        mTitle = arguments?.getString(ARG_TITLE) ?: "Title"
        mReturnTitle = requireArguments().getBoolean(ARG_RETURN_TITLE)

        if (mReturnTitle) {
            // The snapshot is taken here, before onStart's setupAppBar replaces the title, so
            // cleanupAppBar can restore it.
            mPreviousTitle = mAppBarUtil!!.title
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentWebviewBinding.bind(view)

        val url = mUrl
        // The check matches ".pdf" anywhere, so a url whose path is report.pdf?page=2 also goes to
        // the PDF viewer.
        if (url != null && url.contains(".pdf")) {
            binding.pdfView.visibility = View.VISIBLE
            if (url != null) {
                loadPDF(url, binding.pdfView)
            }
        } else {
            binding.webView.visibility = View.VISIBLE
            // A plain WebViewClient keeps link navigation inside this web view, and JavaScript and
            // DOM storage are enabled for pages that need them.
            binding.webView.webViewClient = WebViewClient()
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.settings.domStorageEnabled = true
            if (url != null) {
                binding.webView.loadUrl(url)
            }
        }

    }

    override fun onDestroyView() {
        // Cancelling stops a pending load from reaching the pdfView after its view is gone.
        pdfJob?.cancel()
        pdfJob = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        setupAppBar()
    }

    override fun onStop() {
        super.onStop()
        cleanupAppBar()
    }

    override fun setupAppBar() {
        val title = mTitle
        if (title != null) {
            mAppBarUtil.hideLogo()?.setAndShowTitle(title)
        } else {
            mAppBarUtil.hideTitle()?.showLogo()
        }
    }

    override fun cleanupAppBar() {
        // Restores only when a non-empty title was captured in onCreate. Otherwise the title set
        // by setupAppBar stays.
        if (mReturnTitle && !TextUtils.isEmpty(mPreviousTitle)) {
            mAppBarUtil.setAndShowTitle(mPreviousTitle)
        }
    }


    // Streams the PDF from the url and hands it to the PDF viewer
    private fun loadPDF(pdfUrl: String, pdfView: PDFView) {
        // Cancels any earlier load so two streams never feed the same view.
        pdfJob?.cancel()
        pdfJob = GlobalScope.launch(Dispatchers.Main) {
            val stream = try {
                // openStream blocks on the network, so it runs on the IO dispatcher, and the
                // stream comes back to Main where the viewer is configured.
                withContext(Dispatchers.IO) { URL(pdfUrl).openStream() }
            } catch (e: IOException) {
                // A failed open ends the coroutine, leaving the PDF view visible but empty.
                return@launch
            }
            pdfView.fromStream(stream)
                .enableSwipe(true) // allows to block changing pages using swipe
                .swipeHorizontal(true)
                .enableDoubletap(true)
                .defaultPage(0)
                .enableAnnotationRendering(false)
                .password(null)
                .scrollHandle(null)
                // improve rendering a little bit on low-res screens
                .enableAntialiasing(true)
                .spacing(0) // spacing between pages in dp. To define spacing color, set view background
                .load()
        }
    }
}
